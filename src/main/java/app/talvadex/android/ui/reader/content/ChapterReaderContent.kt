/*
 * Lays out the reader screen and its pages. ChapterReaderContent puts the body under a bottom
 * sheet, hides the sheet in focus mode, and decides what back does. ChapterReaderPagerContent
 * shows one chapter per page and keeps the pager and the caller's current page in step in both
 * directions. Each page shows an error, a loading spinner or the text. Once the page is settled
 * and has been read to the bottom, it reports that the chapter has ended.
 */
package app.talvadex.android.ui.reader.content

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.talvadex.android.R
import app.talvadex.android.view.uimodels.model.reader.ReaderUIItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The reader: [content] under a bottom sheet that [isFocused] hides. Back collapses the sheet,
 * then leaves focus, then leaves the reader.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChapterReaderContent(
	isFocused: Boolean,
	popBackStack: () -> Boolean,
	toggleFocus: () -> Unit,
	content: @Composable (PaddingValues) -> Unit,
	sheetContent: @Composable ColumnScope.(BottomSheetScaffoldState) -> Unit,
) {
	val state = rememberBottomSheetScaffoldState()
	val scope = rememberCoroutineScope()
	// Back does one thing per press, in this order: collapse an expanded sheet, then leave focus,
	// then leave the reader.
	BackHandler {
		when {
			state.bottomSheetState.isExpanded -> scope.launch { state.bottomSheetState.collapse() }
			isFocused -> toggleFocus()
			else -> popBackStack()
		}
	}
	// A peek height of 0 hides the sheet entirely in focus mode. Otherwise, 56dp leaves the
	// sheet's top row showing.
	BottomSheetScaffold({ sheetContent(state) }, scaffoldState = state, sheetPeekHeight = if (isFocused) 0.dp else 56.dp, content = content)
}

/**
 * The chapters as pages, one of [items] each, on [currentPage]; swiping is off while reading
 * aloud. A page shows its text through [createPage], and reports its end once it is scrolled to
 * the bottom, or fits the screen, while it is the settled page.
 */
@Composable
fun ChapterReaderPagerContent(
	paddingValues: PaddingValues,
	items: ImmutableList<ReaderUIItem>,
	isFocused: Boolean,
	isTtsPlaying: Boolean,
	currentPage: Int,
	onPageChanged: (Int) -> Unit,
	onPageEnd: (Int) -> Unit,
	toggleFocus: () -> Unit,
	retry: (Int) -> Unit,
	createPage: @Composable (Int) -> Unit,
) {
	// The pager starts on currentPage, and its page count is read from items each time.
	val state = rememberPagerState(currentPage) { items.size }
	// Follows the caller's page when it changes from outside, for example from the sheet's next
	// button. The check skips the scroll when the pager is already on that page, so a page the
	// pager has just reported is not scrolled to again.
	LaunchedEffect(currentPage) { if (state.currentPage != currentPage) state.scrollToPage(currentPage) }
	// Only the settled page is reported, so a drag that snaps back, or passes over pages in
	// between, reports nothing until the pager comes to rest.
	LaunchedEffect(state) { snapshotFlow { state.settledPage }.collect { onPageChanged(it) } }
	HorizontalPager(state, Modifier.padding(paddingValues).fillMaxSize(), userScrollEnabled = !isTtsPlaying) { page ->
		val chapter = items[page] as ReaderUIItem.ReaderChapterUI
		Box(Modifier.fillMaxSize(), Alignment.Center) {
			when {
				// An error takes priority over the text, and retry passes back the page index of
				// the failed chapter.
				chapter.error != null -> Column {
					Text(chapter.error)
					TextButton({ retry(page) }) { Text(stringResource(R.string.retry)) }
				}

				chapter.text == null -> CircularProgressIndicator()
				else -> {
					val scroll = rememberScrollState()
					// Only the settled page watches for its end. When it stops being settled, the
					// effect leaves the composition and is cancelled.
					if (page == state.settledPage) LaunchedEffect(scroll) {
						// Waits until the page cannot scroll any further. A page that fits the
						// screen meets this at once, so its end is reported as soon as it settles.
						snapshotFlow { scroll.canScrollForward }.first { !it }
						onPageEnd(page)
					}
					// The tap handler is added only in focus mode, so a tap on the text leaves
					// focus. Outside focus mode, taps do nothing.
					Column(Modifier.fillMaxSize().verticalScroll(scroll).then(if (isFocused) Modifier.clickable(onClick = toggleFocus) else Modifier)) {
						createPage(page)
					}
				}
			}
		}
	}
}
