/*
 * Shows the chapter reader for one novel. The view model is given the novel and chapter IDs and
 * then provides the loaded chapters as items, the current page and the reading settings.
 * ChapterReaderView hands these to ChapterReaderContent, placing a pager of chapters in the body
 * and the controls in the bottom sheet. Page turns, focus, read aloud and setting changes all go
 * back to the view model, which owns every piece of state.
 */
package app.talvadex.android.ui.reader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.ui.reader.content.ChapterReaderBottomSheetContent
import app.talvadex.android.ui.reader.content.ChapterReaderContent
import app.talvadex.android.ui.reader.content.ChapterReaderPagerContent
import app.talvadex.android.view.uimodels.model.NovelReaderSettingUI
import app.talvadex.android.view.uimodels.model.reader.ReaderUIItem
import app.talvadex.android.viewmodel.abstracted.AChapterReaderViewModel

/**
 * The reader of [novelID], opened on [chapterID].
 */
@Composable
fun ChapterReaderView(navController: TalvadexNavController, novelID: Int, chapterID: Int) {
	val viewModel = viewModelDI<AChapterReaderViewModel>()
	// Runs again whenever either ID changes, so the reader can be moved to another chapter without
	// being recreated.
	LaunchedEffect(novelID, chapterID) { viewModel.setIDs(novelID, chapterID) }
	val items by viewModel.items.collectAsState()
	val page by viewModel.currentPage.collectAsState()
	val setting by viewModel.setting.collectAsState()
	// The pager appears only once the view model reports a page of 0 or more and at least one
	// item. Until then, the body stays empty.
	ChapterReaderContent(viewModel.isFocused, navController::popBackStack, viewModel::toggleFocus, { padding ->
		if (page >= 0 && items.isNotEmpty()) ChapterReaderPagerContent(
			padding, items, viewModel.isFocused, viewModel.isTtsPlaying, page, viewModel::setCurrentPage,
			viewModel::onChapterEnd, viewModel::toggleFocus, viewModel::retry,
		) { ChapterReaderPage(items[it] as ReaderUIItem.ReaderChapterUI, setting) }
	}) { state ->
		ChapterReaderBottomSheetContent(
			state, viewModel.isTtsCapable, viewModel.isTtsPlaying, page > 0, page < items.lastIndex, setting,
			{ navController.popBackStack() }, viewModel::toggleFocus, viewModel::play, viewModel::stop,
			{ viewModel.setCurrentPage(page - 1) }, { viewModel.setCurrentPage(page + 1) },
			viewModel::setIndent, viewModel::setSpacing, viewModel::saveSetting,
		)
	}
}

/** A chapter's title and paragraphs, indented and spaced as [setting] says. */
@Composable
private fun ChapterReaderPage(chapter: ReaderUIItem.ReaderChapterUI, setting: NovelReaderSettingUI) {
	// The gap between paragraphs is 16dp times paragraphSpacingSize: a size of 1.5 gives 24dp.
	Column(Modifier.padding(16.dp), Arrangement.spacedBy(16.dp * setting.paragraphSpacingSize)) {
		Text(chapter.title, style = MaterialTheme.typography.h6)
		// Each line of the text is one paragraph. It is prefixed with paragraphIndentSize em
		// spaces, so 2 gives two em spaces. A null text yields a single empty line.
		chapter.text.orEmpty().lines().forEach { Text("\u2003".repeat(setting.paragraphIndentSize) + it) }
	}
}
