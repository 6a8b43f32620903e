/*
 * Draws the novel screen: a header with the novel's info, its chapter list, a top bar and the
 * dialogs opened from it. NovelView takes all of its data from the injected ANovelViewModel as
 * collected flows, and sends user actions back to that view model. A long press on a chapter
 * starts a selection. While any chapter is selected, a tap toggles that chapter instead of opening
 * it, and the top bar swaps its actions for mark read and mark unread. Some dialogs are opened by
 * flags on the view model and others by local state, and each is shown only while its flag is set.
 */
package app.talvadex.android.ui.novel

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.talvadex.android.R
import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.viewmodel.abstracted.ANovelViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.talvadex.android.view.compose.NavigateBackButton

/** What the novel screen's setNovelID effect leaves to do on leaving: nothing, the view model keeps the novel. */
class NovelInfoViewOnDispose : DisposableEffectResult {
	/**
	 * Does nothing, so leaving the composition or changing the novel ID runs no cleanup here.
	 */
	override fun dispose() {}
}

/**
 * The novel screen of [novelID]: its info, its chapters (a long press selects them) and the
 * actions on them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NovelView(navController: TalvadexNavController, novelID: Int) {
	val viewModel = viewModelDI<ANovelViewModel>()
	// Keyed on novelID, so the effect runs again, after disposing the previous one, whenever the
	// screen is given another novel.
	DisposableEffect(novelID, effect = NovelFragmentLambda0(novelID, 0, viewModel) as DisposableEffectScope.() -> DisposableEffectResult)
	val context = LocalContext.current
	// Collects for as long as the screen is composed and restarts only if the view model changes.
	// Each message shows as a short toast.
	LaunchedEffect(viewModel) { viewModel.messages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() } }
	val novel by viewModel.novel.collectAsState()
	val chapters by viewModel.chapters.collectAsState()
	val selected by viewModel.selectedChapters.collectAsState()
	val isRefreshing by viewModel.isRefreshing.collectAsState()
	val listState = rememberLazyListState()
	val scope = rememberCoroutineScope()
	// The filter sheet and custom download dialog are opened by local state, which is lost if this
	// composable leaves. The other dialogs are opened by flags on the view model.
	var isFilterShown by remember { mutableStateOf(false) }
	var isCustomDownloadShown by remember { mutableStateOf(false) }
	Scaffold(topBar = { NovelAppBar(navController, viewModel, { isFilterShown = true }, { isCustomDownloadShown = true }) }) { padding ->
		Column(Modifier.padding(padding)) {
			// The bar sits above the list, so the list does not move under the user while
			// refreshing.
			if (isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
			LazyColumn(state = listState) {
				// The header, when present, is list item 0, so chapter i sits at list position i +
				// 1.
				novel?.let { item { NovelInfoHeaderContent(it, NovelFragmentLambda1(viewModel, 1)) } }
				// Keyed by chapter id, so rows keep their state and position when filters or
				// sorting reorder the chapters.
				items(chapters, key = { it.id }) { chapter ->
					NovelChapterContent(chapter, chapter.id in selected, {
						// With nothing selected, a tap opens the reader on this chapter. In
						// selection mode, the tap toggles the chapter like a long press does.
						if (selected.isEmpty()) navController.navigate(Destination.Reader(chapter.novelID, chapter.id))
						else viewModel.toggleSelection(chapter.id)
					}) { viewModel.toggleSelection(chapter.id) }
				}
			}
		}
	}
	if (viewModel.isChapterJumpDialogShown) ViewDialog {
		showJumpDialog(context, NovelFragmentLambda1(viewModel, 0)) { text, byName ->
			val list = viewModel.chapters.value
			// A number is 1-based: "3" gives index 2. Text that is not a number becomes 0 and
			// gives -1. A name search takes the first title containing the text, ignoring case, or
			// -1 if none does.
			val index = if (byName) list.indexOfFirst { it.title.contains(text, ignoreCase = true) } else (text.toIntOrNull() ?: 0) - 1
			// The +1 steps over the header item. An index outside the list shows the toast that
			// matches the search mode.
			if (index in list.indices) scope.launch { listState.scrollToItem(index + 1) }
			else Toast.makeText(context, if (byName) R.string.toast_error_chapter_jump_invalid_target
				else R.string.toast_error_chapter_jump_invalid_number, Toast.LENGTH_SHORT).show()
		}
	}
	if (isFilterShown) ViewDialog {
		// The sheet is seeded once with the settings at the moment it opens. After that, it keeps
		// its own copy and sends every change to updateNovelSettings.
		showChapterFilterSheet(context, viewModel.novelSettings.value, viewModel::updateNovelSettings) { isFilterShown = false }
	}
	if (viewModel.isCategoriesDialogShown) {
		val categories by viewModel.categories.collectAsState()
		val novelCategories by viewModel.novelCategories.collectAsState()
		// Collected only while the dialog is shown, so categories are not observed otherwise.
		CategoriesDialog(NovelFragmentLambda1(viewModel, 5), categories, novelCategories, viewModel::toggleCategory)
	}
	val url by viewModel.novelURL.collectAsState()
	// The dialog needs an address, so while novelURL is null nothing is shown, even if the flag is
	// set.
	if (viewModel.isQRCodeShown) url?.let { QRCodeDialog(it, viewModel::hideQRCodeDialog) }
	if (isCustomDownloadShown) NovelCustomDownloadDialog({ isCustomDownloadShown = false }, viewModel::downloadNext)
}

/** The top bar: the marking actions while chapters are selected, else refresh, share, download and more. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NovelAppBar(navController: TalvadexNavController, viewModel: ANovelViewModel, onFilter: () -> Unit, onCustomDownload: () -> Unit) {
	// Collected here as well as in NovelView, so the bar recomposes on its own when the selection
	// changes.
	val selected by viewModel.selectedChapters.collectAsState()
	val state by viewModel.selectedChaptersState.collectAsState()
	val url by viewModel.novelURL.collectAsState()
	val context = LocalContext.current
	// The title is the number of selected chapters, and it stays empty when none are selected.
	TopAppBar(
		title = { if (selected.isNotEmpty()) Text(selected.size.toString()) },
		navigationIcon = {
			if (selected.isEmpty()) NavigateBackButton { navController.popBackStack() }
			else ActionIcon(Icons.Filled.Close, R.string.deselect_all, viewModel::clearSelection)
		},
		actions = {
			if (selected.isNotEmpty()) {
				// Each marking action appears only when selectedChaptersState says it applies to
				// the current selection.
				if (state.showMarkAsRead) ActionIcon(Icons.Filled.Check, R.string.controller_novel_selected_read, NovelFragmentLambda1(viewModel, 3))
				if (state.showMarkAsUnread) ActionIcon(Icons.Filled.Clear, R.string.controller_novel_selected_unread, NovelFragmentLambda1(viewModel, 4))
			} else {
				ActionIcon(Icons.Filled.Refresh, R.string.update_novel, NovelFragmentLambda1(viewModel, 8))
				Box {
					// The icon only asks the view model to open the menu. Whether the menu is open
					// is read back from isShareMenuShown.
					ActionIcon(Icons.Filled.Share, R.string.share, viewModel::showShareMenu)
					DropdownMenu(viewModel.isShareMenuShown, NovelFragmentLambda1(viewModel, 7)) {
						DropdownMenuItem({ Text(stringResource(R.string.menu_share_url)) }, {
							// The menu is closed before the chooser is started, so it is not left
							// open behind it.
							viewModel.hideShareMenu()
							// Sends the novel's address as plain text through a chooser with no
							// title.
							val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
							context.startActivity(Intent.createChooser(send, null))
						})
						DropdownMenuItem({ Text(stringResource(R.string.menu_share_qr)) }, NovelFragmentLambda1(viewModel, 6))
					}
				}
				// Each menu entry pairs a string resource with its action, and the entries appear
				// in this order. The numbered entries pass their counts to downloadNext, and the
				// unread entry passes Int.MAX_VALUE.
				ActionMenu(Icons.Filled.KeyboardArrowDown, R.string.download, listOf(
					R.string.download_next_chapter to { viewModel.downloadNext(1) },
					R.string.download_next_5_chapters to { viewModel.downloadNext(5) },
					R.string.download_next_10_chapters to { viewModel.downloadNext(10) },
					R.string.download_custom_chapters to onCustomDownload,
					R.string.unread to { viewModel.downloadNext(Int.MAX_VALUE) },
					R.string.all to viewModel::downloadAll,
				))
				ActionMenu(Icons.Filled.MoreVert, R.string.more, listOf(
					R.string.jump_to_chapter to NovelFragmentLambda1(viewModel, 2),
					R.string.filter to onFilter,
					R.string.set_categories to NovelFragmentLambda1(viewModel, 9),
				))
			}
		},
	)
}

/**
 * An icon button whose content description is the string resource [description].
 */
@Composable
private fun ActionIcon(icon: ImageVector, description: Int, onClick: () -> Unit) {
	IconButton(onClick) { Icon(icon, stringResource(description)) }
}

/** An icon that opens a menu of [items], each a text and its action. */
@Composable
private fun ActionMenu(icon: ImageVector, description: Int, items: List<Pair<Int, () -> Unit>>) {
	// Each menu keeps its own open state, so only one of the bar's menus opens at a time from its
	// own icon.
	var expanded by remember { mutableStateOf(false) }
	Box {
		ActionIcon(icon, description) { expanded = true }
		DropdownMenu(expanded, { expanded = false }) {
			items.forEach { (text, action) ->
				DropdownMenuItem({ Text(stringResource(text)) }, {
					// The menu closes before the action runs, so an action that opens a dialog
					// does not leave the menu showing.
					expanded = false
					action()
				})
			}
		}
	}
}

/** The novel's title, authors, description and genres, with its library button. */
@Composable
fun NovelInfoHeaderContent(novel: DBNovelEntity, onBookmark: () -> Unit) {
	// Items are spaced 8dp apart inside a 16dp padding.
	Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
		Text(novel.title, style = MaterialTheme.typography.headlineSmall)
		// The author line is left out when authors is empty.
		if (novel.authors.isNotEmpty()) Text(stringResource(R.string.novel_author, novel.authors))
		Text(novel.description)
		// Remembered on the raw genres string and split on commas, with each part trimmed and
		// empty parts dropped. For example, "Action, ,Drama " gives Action and Drama.
		val genres = remember(novel.genres) { novel.genres.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toImmutableList() }
		LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { NovelFragmentLambda30(genres, 0)(this) }
		OutlinedButton(onBookmark) {
			// A filled heart means the novel is in the library, and an outline means it is not.
			// The button text follows the same flag.
			Icon(if (novel.bookmarked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, null)
			Text(stringResource(if (novel.bookmarked) R.string.controller_novel_in_library else R.string.controller_novel_add_to_library))
		}
	}
}

/**
 * A genre as a pill-shaped chip on the secondary container color.
 */
@Composable
fun NovelGenre(genre: String) {
	Surface(shape = CircleShape, color = MaterialTheme.colorScheme.secondaryContainer) {
		Text(genre, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
	}
}

/** A chapter row: read chapters are dimmed, selected ones highlighted, downloaded ones marked. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NovelChapterContent(chapter: DBChapterEntity, isSelected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
	// Read chapters are drawn at half opacity. The selection is shown only through the container
	// color, and the done icon appears only for saved chapters.
	ListItem(
		headlineContent = { Text(chapter.title) },
		modifier = Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
			.alpha(if (chapter.readingStatus == ReadingStatus.READ) 0.5f else 1f),
		supportingContent = { Text(chapter.releaseDate) },
		trailingContent = { if (chapter.isSaved) Icon(Icons.Filled.Done, stringResource(R.string.downloaded)) },
		colors = ListItemDefaults.colors(
			containerColor = if (isSelected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
		),
	)
}
