/*
 * Draws the library screen and its novel cards. LibraryView reads the library from its view model
 * and makes one pager page per category after the default one. It hands each page's novels, with
 * click, long-press and select callbacks, to a LazyGridContentLambda. LibraryNovelCard draws one
 * novel in any of three layouts. Selection state lives in the view model: cards only report taps,
 * and the screen turns a tap from opening into toggling while any novel is selected.
 */
package app.talvadex.android.ui.library

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.talvadex.android.R
import app.talvadex.android.common.enums.NovelCardType
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.view.uimodels.model.LibraryNovelUI
import app.talvadex.android.view.uimodels.model.LibraryUI
import app.talvadex.android.viewmodel.abstracted.ALibraryViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The Library tab: a page of novels for each category, after the default page of novels in no
 * category, each a grid built by [LazyGridContentLambda].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryView(navController: TalvadexNavController, navigationIcon: @Composable () -> Unit) {
	val viewModel = viewModelDI<ALibraryViewModel>()
	val library by viewModel.library.collectAsState()
	// Page i shows the novels stored under pages[i]. Index 0 is always the default category, so
	// two categories make three pages, and titles must keep the same order.
	val pages = listOf(LibraryUI.DEFAULT_CATEGORY) + library.categories.map { it.id }
	val titles = listOf(stringResource(R.string.default_category)) + library.categories.map { it.name }
	// The page count is given as a lambda that reads pages, so the pager can follow when
	// categories are added or removed.
	val pagerState = rememberPagerState { pages.size }
	val scope = rememberCoroutineScope()
	// Selection mode holds while any novel in any category is selected, not just on the visible
	// page.
	val isSelectable = library.novels.values.any { novels -> novels.any { it.isSelected } }
	val onClick = { novel: LibraryNovelUI -> navController.navigate(Destination.Novel(novel.id)) }
	val onSelect = { novel: LibraryNovelUI -> viewModel.toggleSelection(novel.id) }
	// A long press only ever selects: on a novel that is already selected it does nothing, so
	// deselecting is left to taps in selection mode.
	val onLongClick = { novel: LibraryNovelUI -> if (!novel.isSelected) onSelect(novel) }
	Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.library)) }, navigationIcon = navigationIcon) }) {
		Column(Modifier.padding(it)) {
			// With no categories only the default page exists and the tab row is left out; a tab
			// animates the pager to its page and is highlighted from currentPage.
			if (pages.size > 1) ScrollableTabRow(pagerState.currentPage) {
				titles.forEachIndexed { page, title ->
					Tab(pagerState.currentPage == page, { scope.launch { pagerState.animateScrollToPage(page) } }, text = { Text(title) })
				}
			}
			// A category with no entry in library.novels gets an empty grid through orEmpty(). The
			// card type and the false argument are the same on every page.
			HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
				LazyVerticalGrid(
					GridCells.Adaptive(100.dp),
					Modifier.fillMaxSize(),
					content = LazyGridContentLambda(
						library.novels[pages[page]].orEmpty().toImmutableList(),
						onClick,
						NovelCardType.NORMAL,
						false,
						onLongClick,
						onSelect,
						isSelectable,
					),
				)
			}
		}
	}
}

/**
 * A novel's card: a cover placeholder and the title, laid out as [cardType] says, framed when
 * the novel is selected.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LibraryNovelCard(novel: LibraryNovelUI, cardType: NovelCardType, onClick: () -> Unit, onLongClick: () -> Unit) {
	// Padding comes before border and combinedClickable, so the 2 dp frame and the touch area sit
	// inside the 4 dp gap between cards. The frame is always drawn, primary when selected and
	// surface otherwise. Semantics reports the selected state to accessibility services.
	val colors = MaterialTheme.colorScheme
	val modifier = Modifier
		.padding(4.dp)
		.semantics { selected = novel.isSelected }
		.border(2.dp, if (novel.isSelected) colors.primary else colors.surface)
		.combinedClickable(onLongClick = onLongClick, onClick = onClick)
	// The placeholder cover is a plain surfaceVariant background; NORMAL paints it over the whole
	// card, the other types on a separate box.
	val cover = Modifier.background(colors.surfaceVariant)
	when (cardType) {
		// Height is width / 0.7: a 100 dp cell leaves a 92 dp card about 131 dp tall, with the
		// title over its bottom-left corner in at most two lines.
		NovelCardType.NORMAL -> Box(modifier.aspectRatio(0.7f).then(cover), Alignment.BottomStart) {
			Text(novel.title, Modifier.padding(4.dp), maxLines = 2)
		}
		// One line per novel: a fixed 32 by 46 dp thumbnail beside a single-line title.
		NovelCardType.COMPRESSED -> Row(modifier, verticalAlignment = Alignment.CenterVertically) {
			Box(cover.size(32.dp, 46.dp))
			Text(novel.title, Modifier.padding(4.dp), maxLines = 1)
		}
		// The title goes under a 0.7-ratio cover instead of over it.
		NovelCardType.COZY -> Column(modifier) {
			Box(cover.aspectRatio(0.7f))
			Text(novel.title, Modifier.padding(4.dp), maxLines = 2)
		}
	}
}
