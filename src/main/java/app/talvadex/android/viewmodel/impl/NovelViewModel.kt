/*
 * Everything keys off `novelID`. Each database flow switches to the new novel through
 * flatMapLatest and is held as an eager StateFlow by `state`. `chapters` applies the novel's
 * settings to `allChapters` for display, while selection state, marking and downloads work on the
 * unfiltered `allChapters`. `load` fetches the info and chapters through the extension, once from
 * `setNovelID` for a novel not yet loaded and again from `refresh`, which also records new
 * chapters as updates. Downloads run in a background coroutine that updates one notification per
 * novel, and the dialog flags are Compose state set by the show and hide methods.
 */
package app.talvadex.android.viewmodel.impl

import android.annotation.SuppressLint
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import app.talvadex.android.R
import app.talvadex.android.common.ErrorLog
import app.talvadex.android.common.enums.ChapterSortType
import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBDownloadEntity
import app.talvadex.android.domain.model.database.DBNovelCategoryEntity
import app.talvadex.android.domain.model.database.DBNovelEntity
import app.talvadex.android.domain.model.database.DBNovelSettingsEntity
import app.talvadex.android.domain.model.database.DBUpdateEntity
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.usecases.IsOnlineUseCase
import app.talvadex.android.domain.usecases.get.GetCategoriesUseCase
import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import app.talvadex.android.domain.usecases.get.GetURLUseCase
import app.talvadex.android.providers.database.dao.DownloadsDao
import app.talvadex.android.providers.database.dao.NovelCategoriesDao
import app.talvadex.android.providers.database.dao.NovelSettingsDao
import app.talvadex.android.providers.database.dao.UpdatesDao
import app.talvadex.android.ui.novel.NovelFragmentLambda0
import app.talvadex.android.viewmodel.abstracted.ANovelViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The novel screen's view model: the novel and its chapters from the database, loaded and
 * refreshed through the novel's extension, chapters downloaded with a progress notification.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NovelViewModel(
	private val application: Application,
	private val novelsRepository: INovelsRepository,
	private val getExtension: GetExtensionUseCase,
	private val getURL: GetURLUseCase,
	private val isOnline: IsOnlineUseCase,
	getCategories: GetCategoriesUseCase,
	private val novelCategoriesDao: NovelCategoriesDao,
	private val novelSettingsDao: NovelSettingsDao,
	private val updatesDao: UpdatesDao,
	private val downloadsDao: DownloadsDao,
	private val log: ErrorLog,
) : ANovelViewModel() {
	/**
	 * -1 until `setNovelID`.
	 */
	private val novelID = MutableStateFlow(-1)

	/**
	 * Eager sharing keeps each value current even with no collector; `initial` is what readers see
	 * until the first emission.
	 */
	private fun <T> Flow<T>.state(initial: T) = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

	override val novel = novelID.flatMapLatest { novelsRepository.getFlow(it) }.state(null)

	/**
	 * Null until the first non-null novel arrives.
	 */
	override val novelURL = novel.filterNotNull().map { getURL(it.extensionID, it.url) }.state(null)

	private val allChapters = novelID.flatMapLatest { novelsRepository.getChaptersFlow(it) }.state(emptyList())

	/**
	 * With no stored row, a default entity for the id is used, so this is never null.
	 */
	override val novelSettings = novelID.flatMapLatest { id ->
		novelSettingsDao.getFlow(id).map { it ?: DBNovelSettingsEntity(id) }
	}.state(DBNovelSettingsEntity(-1))

	/**
	 * Example of the reading-status filter: UNREAD keeps every chapter not READ, so any other
	 * status counts with unread; READ keeps only READ chapters; null keeps all. Sort type UPLOAD
	 * sorts by release date, and any other type keeps the repository order. Reversing runs last,
	 * on the filtered and sorted list.
	 */
	override val chapters = combine(allChapters, novelSettings) { list, s ->
		list.filter {
			(s.showOnlyReadingStatusOf == null || (it.readingStatus == ReadingStatus.READ) == (s.showOnlyReadingStatusOf == ReadingStatus.READ))
				&& (!s.showOnlyBookmarked || it.bookmarked) && (!s.showOnlyDownloaded || it.isSaved)
		}.let { if (s.sortType == ChapterSortType.UPLOAD) it.sortedBy { c -> c.releaseDate } else it }
			.let { if (s.reverseOrder) it.asReversed() else it }.toImmutableList()
	}.state(persistentListOf())

	override val selectedChapters = MutableStateFlow<Set<Int>>(emptySet())

	/**
	 * Example: selecting one READ chapter gives mark-as-read false and mark-as-unread true. A
	 * mixed selection enables both, and ids missing from the list are ignored.
	 */
	override val selectedChaptersState = combine(allChapters, selectedChapters) { list, ids ->
		val selected = list.filter { it.id in ids }
		SelectedChaptersState(
			selected.any { it.readingStatus != ReadingStatus.READ },
			selected.any { it.readingStatus != ReadingStatus.UNREAD },
		)
	}.state(SelectedChaptersState())

	override val categories = getCategories().map { it.toImmutableList() }.state(persistentListOf())

	/**
	 * The ids of the novel's categories; `toggleCategory` reads this to choose between delete and
	 * insert.
	 */
	override val novelCategories = novelID.flatMapLatest { novelCategoriesDao.getFlow(it) }
		.map { list -> list.map { it.categoryID }.toSet() }.state(emptySet())

	override val isRefreshing = MutableStateFlow(false)

	/**
	 * Up to four messages can wait for a slow collector; with no collector, a message is dropped.
	 */
	override val messages = MutableSharedFlow<Int>(extraBufferCapacity = 4)

	override var isChapterJumpDialogShown by mutableStateOf(false)
	override var isCategoriesDialogShown by mutableStateOf(false)
	override var isQRCodeShown by mutableStateOf(false)
	override var isShareMenuShown by mutableStateOf(false)

	/**
	 * The same id is a no-op. Only a novel not yet loaded is fetched, and that fetch records no
	 * updates.
	 */
	override fun setNovelID(id: Int) {
		if (novelID.value == id) return
		novelID.value = id
		viewModelScope.launch { novelsRepository.get(id)?.takeIf { !it.loaded }?.let { load(it, false) } }
	}

	override fun toggleNovelBookmark() {
		val novel = novel.value ?: return
		// The toggle flips the snapshot held now; the flow shows the result after the write.
		viewModelScope.launch { novelsRepository.update(novel.copy(bookmarked = !novel.bookmarked)) }
	}

	override fun refresh() {
		val novel = novel.value ?: return
		viewModelScope.launch { load(novel, true) }
	}

	/** Stores [novel]'s info and new chapters as its extension reads them; [record] makes the new chapters updates. */
	private suspend fun load(novel: DBNovelEntity, record: Boolean) {
		// When offline, only the message is emitted; the refreshing flag is never set.
		if (!isOnline()) return messages.emit(R.string.you_not_online)
		isRefreshing.value = true
		try {
			// The parse runs on the IO dispatcher. A missing extension makes `!!` throw inside the
			// try, which ends in the load error message.
			val info = withContext(Dispatchers.IO) { getExtension(novel.extensionID)!!.parseNovel(novel.url) }
			// The row is read again instead of using `novel`, so fields changed since then, such
			// as the bookmark, are kept; only the fetched info is overwritten and `loaded` is set.
			novelsRepository.update(novelsRepository.get(novel.id)!!.copy(
				title = info.title, imageURL = info.imageURL, description = info.description,
				authors = info.authors.joinToString(", "), genres = info.genres.joinToString(", "), loaded = true,
			))
			// New chapter rows are created with id 0. Returned ids of -1 are filtered out below,
			// so only the rows the insert reports as added become updates.
			val ids = novelsRepository.insertChapters(info.chapters.map {
				DBChapterEntity(0, it.link, novel.id, novel.extensionID, it.title, it.release, it.order)
			})
			// One timestamp is shared by every update of a single refresh.
			val time = System.currentTimeMillis()
			if (record) updatesDao.insertReplace(ids.filter { it != -1L }.map { DBUpdateEntity(it.toInt(), novel.id, time) })
		} catch (e: Exception) {
			log.log(e)
			messages.emit(R.string.controller_novel_error_load)
		}
		// Reached after both success and a caught failure, so the indicator always clears.
		isRefreshing.value = false
	}

	override fun toggleSelection(chapterID: Int) {
		// Clicking a selected chapter removes it from the selection; clicking any other chapter
		// adds it.
		selectedChapters.value = selectedChapters.value.let { if (chapterID in it) it - chapterID else it + chapterID }
	}

	override fun clearSelection() {
		selectedChapters.value = emptySet()
	}

	override fun markSelectedAs(status: ReadingStatus) {
		val ids = selectedChapters.value
		// The ids are captured before the selection is cleared, so the UI clears at once while the
		// write runs in the background.
		clearSelection()
		viewModelScope.launch {
			// Statuses come from the `allChapters` snapshot; ids no longer in it are skipped.
			novelsRepository.updateChapters(allChapters.value.filter { it.id in ids }.map { it.copy(readingStatus = status) })
		}
	}

	override fun showChapterJumpDialog() {
		isChapterJumpDialogShown = true
	}

	override fun hideChapterJumpDialog() {
		isChapterJumpDialogShown = false
	}

	override fun showCategoriesDialog() {
		isCategoriesDialogShown = true
	}

	override fun hideCategoriesDialog() {
		isCategoriesDialogShown = false
	}

	override fun toggleCategory(categoryID: Int) {
		// Uses the novel shown now; whether to delete or insert is decided by the category
		// snapshot at launch.
		val entity = DBNovelCategoryEntity(novelID.value, categoryID)
		viewModelScope.launch {
			if (categoryID in novelCategories.value) novelCategoriesDao.delete(entity) else novelCategoriesDao.insertIgnore(entity)
		}
	}

	override fun showShareMenu() {
		isShareMenuShown = true
	}

	override fun hideShareMenu() {
		isShareMenuShown = false
	}

	override fun showQRCodeDialog() {
		// The share menu is closed as the QR code opens, so only one of them is shown.
		isShareMenuShown = false
		isQRCodeShown = true
	}

	override fun hideQRCodeDialog() {
		isQRCodeShown = false
	}

	override fun updateNovelSettings(settings: DBNovelSettingsEntity) {
		// The whole settings row is written; `novelSettings`, and through it `chapters`, follow
		// from the DAO flow.
		viewModelScope.launch { novelSettingsDao.insertReplace(settings) }
	}

	/**
	 * Uses source order and ignores the display filters. Example: count 5 with three eligible
	 * chapters downloads those three.
	 */
	override fun downloadNext(count: Int) =
		download(allChapters.value.filter { !it.isSaved && it.readingStatus != ReadingStatus.READ }.take(count))

	/**
	 * Every chapter not yet saved is downloaded, read ones included.
	 */
	override fun downloadAll() = download(allChapters.value.filter { !it.isSaved })

	/** Stores the text of each of [chapters], its progress shown in a notification. */
	@SuppressLint("MissingPermission")
	private fun download(chapters: List<DBChapterEntity>) {
		// Without a novel nothing happens. When offline, `tryEmit` is used because this function
		// does not suspend.
		val novel = novel.value ?: return
		if (!isOnline()) {
			messages.tryEmit(R.string.controller_downloads_snackbar_offline_no_download)
			return
		}
		// The channel is created on every download; creating it again with the same id is allowed.
		val manager = NotificationManagerCompat.from(application)
		manager.createNotificationChannel(
			NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
				.setName(application.getString(R.string.notification_channel_name_download)).build()
		)
		// Only-alert-once keeps the repeated `notify` calls below from alerting again after the
		// first.
		val builder = NotificationCompat.Builder(application, CHANNEL).setSmallIcon(android.R.drawable.stat_sys_download)
			.setContentTitle(novel.title).setOnlyAlertOnce(true)
		viewModelScope.launch(Dispatchers.IO) {
			try {
				// The extension is looked up once for the whole batch.
				val extension = getExtension(novel.extensionID)!!
				chapters.forEachIndexed { index, chapter ->
					NovelFragmentLambda0(index, 3, chapters).invoke(builder.setContentText(chapter.title))
					// The novel id is the notification id, so each update replaces the last one
					// for that novel.
					manager.notify(novel.id, builder.build())
					// Each chapter is stored and then marked saved. A failure stops the remaining
					// chapters, but the ones already done stay saved.
					downloadsDao.insertReplace(DBDownloadEntity(chapter.id, novel.id, extension.getPassage(chapter.url)))
					novelsRepository.updateChapters(listOf(chapter.copy(isSaved = true)))
				}
				builder.setContentText(application.getString(R.string.downloaded))
			} catch (e: Exception) {
				log.log(e)
				builder.setContentText(application.getString(R.string.error))
			}
			// Progress (0, 0, false) removes the bar and leaves the final text, either downloaded
			// or error.
			manager.notify(novel.id, builder.setProgress(0, 0, false).build())
		}
	}

	private companion object {
		/**
		 * Id of the low-importance download channel.
		 */
		const val CHANNEL = "download"
	}
}
