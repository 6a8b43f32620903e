package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.domain.model.database.DBCategoryEntity
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.domain.model.database.DBNovelSettingsEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The novel screen: a novel's info and its chapters, filtered and sorted by its settings, with the
 * actions on them. The dialogs and the share menu are shown while their flags are true.
 */
abstract class ANovelViewModel : ViewModel() {
	/** Which marks the selected chapters can take. */
	data class SelectedChaptersState(
		val showMarkAsRead: Boolean = false,
		val showMarkAsUnread: Boolean = false,
	)

	abstract val novel: StateFlow<DBNovelEntity?>

	/** The web address of the novel, for the share menu and the QR code. */
	abstract val novelURL: StateFlow<String?>

	abstract val chapters: StateFlow<ImmutableList<DBChapterEntity>>

	/**
	 * The settings that filter and sort chapters; updateNovelSettings replaces them.
	 */
	abstract val novelSettings: StateFlow<DBNovelSettingsEntity>

	/**
	 * The ids of the selected chapters; toggleSelection and clearSelection change the set.
	 */
	abstract val selectedChapters: StateFlow<Set<Int>>

	abstract val selectedChaptersState: StateFlow<SelectedChaptersState>

	abstract val categories: StateFlow<ImmutableList<DBCategoryEntity>>

	/**
	 * The ids of the categories that hold the novel; toggleCategory changes the set.
	 */
	abstract val novelCategories: StateFlow<Set<Int>>

	abstract val isRefreshing: StateFlow<Boolean>

	/** Messages to show once, as string ids. */
	abstract val messages: Flow<Int>

	/**
	 * Each of these flags is set by its show method and cleared by its hide method.
	 */
	abstract val isChapterJumpDialogShown: Boolean
	abstract val isCategoriesDialogShown: Boolean
	abstract val isQRCodeShown: Boolean
	abstract val isShareMenuShown: Boolean

	abstract fun setNovelID(id: Int)

	abstract fun toggleNovelBookmark()

	/** Reads the novel and its chapters again through its extension; new chapters go to the Updates tab. */
	abstract fun refresh()

	/**
	 * Adds [chapterID] to selectedChapters, or removes it when it is there.
	 */
	abstract fun toggleSelection(chapterID: Int)

	abstract fun clearSelection()

	/**
	 * Marks every chapter in selectedChapters as [status].
	 */
	abstract fun markSelectedAs(status: ReadingStatus)

	abstract fun showChapterJumpDialog()
	abstract fun hideChapterJumpDialog()
	abstract fun showCategoriesDialog()
	abstract fun hideCategoriesDialog()

	/** Adds the novel to category [categoryID], or removes it when it is there. */
	abstract fun toggleCategory(categoryID: Int)

	abstract fun showShareMenu()
	abstract fun hideShareMenu()
	abstract fun showQRCodeDialog()
	abstract fun hideQRCodeDialog()

	/**
	 * Replaces the novel's settings, so chapters follow the new filter and order.
	 */
	abstract fun updateNovelSettings(settings: DBNovelSettingsEntity)

	/** Downloads the first [count] chapters, in source order, that are neither read nor downloaded. */
	abstract fun downloadNext(count: Int)

	abstract fun downloadAll()
}
