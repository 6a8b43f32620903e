package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.view.uimodels.model.NovelReaderSettingUI
import app.talvadex.android.view.uimodels.model.reader.ReaderUIItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * The reader: the chapters of a novel as pages, the novel's reader settings, focus and reading
 * aloud.
 */
abstract class AChapterReaderViewModel : ViewModel() {
	abstract val items: StateFlow<ImmutableList<ReaderUIItem>>

	/** The page shown, -1 until the chapters are loaded. */
	abstract val currentPage: StateFlow<Int>

	abstract val setting: StateFlow<NovelReaderSettingUI>

	abstract val isFocused: Boolean
	abstract val isTtsCapable: Boolean
	abstract val isTtsPlaying: Boolean

	/**
	 * Opens novel [novelID] at the chapter [chapterID].
	 */
	abstract fun setIDs(novelID: Int, chapterID: Int)

	/** Shows [page], loading its text and its neighbours'. */
	abstract fun setCurrentPage(page: Int)

	/** Marks the chapter of [page] read and records it in the history. */
	abstract fun onChapterEnd(page: Int)

	/**
	 * Loads the text of [page] again after an error.
	 */
	abstract fun retry(page: Int)

	abstract fun toggleFocus()

	/** Reads the current chapter aloud. */
	abstract fun play()

	abstract fun stop()

	/**
	 * The paragraph indent in em spaces; saveSetting stores it.
	 */
	abstract fun setIndent(size: Int)

	/**
	 * The gap between paragraphs in lines; saveSetting stores it.
	 */
	abstract fun setSpacing(size: Float)

	abstract fun saveSetting()
}
