/*
 * Drives the reader. `setIDs` loads the novel's stored reader setting and collects its chapters;
 * the first list picks the start page from the chapter id. `setCurrentPage` loads the texts of a
 * page and its neighbours into `texts`, a map from chapter id to result, which `items` combines
 * with the chapter list. Reading aloud queues the current text line by line on a TextToSpeech
 * engine that `onCleared` shuts down. Settings change only in memory until `saveSetting` writes
 * them.
 */
package app.talvadex.android.viewmodel.impl

import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.talvadex.android.R
import app.talvadex.android.common.ErrorLog
import app.talvadex.android.common.SettingKey
import app.talvadex.android.common.enums.ReadingStatus
import app.talvadex.android.domain.model.database.DBChapterEntity
import app.talvadex.android.domain.model.database.DBChapterHistoryEntity
import app.talvadex.android.domain.model.database.DBNovelReaderSettingEntity
import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import app.talvadex.android.providers.database.dao.ChapterHistoryDao
import app.talvadex.android.providers.database.dao.DownloadsDao
import app.talvadex.android.providers.database.dao.NovelReaderSettingsDao
import app.talvadex.android.view.uimodels.model.NovelReaderSettingUI
import app.talvadex.android.view.uimodels.model.reader.ReaderUIItem
import app.talvadex.android.viewmodel.abstracted.AChapterReaderViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reader's view model: the chapters from the database, each text from its download or else
 * through the novel's extension, the reader settings stored per novel, reading aloud with
 * TextToSpeech.
 */
class ChapterReaderViewModel(
	val application: Application,
	private val novelsRepository: INovelsRepository,
	private val getExtension: GetExtensionUseCase,
	private val downloadsDao: DownloadsDao,
	private val historyDao: ChapterHistoryDao,
	private val settingsDao: NovelReaderSettingsDao,
	private val settings: ISettingsRepository,
	private val log: ErrorLog,
) : AChapterReaderViewModel() {
	private val chapters = MutableStateFlow(emptyList<DBChapterEntity>())
	/**
	 * A missing key means the text has not loaded yet. A failure is stored as a Result, so the
	 * page shows its error until `retry` removes it.
	 */
	private val texts = MutableStateFlow(mapOf<Int, Result<String>>())
	/**
	 * Holds the ids whose load is in flight, so pages whose neighbour ranges overlap do not fetch
	 * the same chapter twice.
	 */
	private val loading = mutableSetOf<Int>()
	/**
	 * The time the current page was shown; it becomes the start of the history entry and resets on
	 * every page change.
	 */
	private var startedAt = 0L

	override val items = combine(chapters, texts) { list, loaded ->
		list.map {
			val text = loaded[it.id]
			// A null text and a null error together mean the chapter is still loading. An
			// exception without a message shows a generic string.
			ReaderUIItem.ReaderChapterUI(it.id, it.title, text?.getOrNull(), text?.exceptionOrNull()?.let { e ->
				e.message ?: application.getString(R.string.reader_error_unknown)
			})
		}.toImmutableList()
	}.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

	override val currentPage = MutableStateFlow(-1)

	/**
	 * Novel id -1 makes sure the first `setIDs` never matches. Indent 1 and spacing 1f apply until
	 * a stored setting is found.
	 */
	override val setting = MutableStateFlow(NovelReaderSettingUI(-1, 1, 1f))

	override var isFocused by mutableStateOf(false)
	override var isTtsCapable by mutableStateOf(false)
	override var isTtsPlaying by mutableStateOf(false)

	/**
	 * `isTtsCapable` becomes true only when the engine reports SUCCESS from its init callback, and
	 * stays false otherwise.
	 */
	private val tts = TextToSpeech(application) { isTtsCapable = it == TextToSpeech.SUCCESS }.apply {
		setOnUtteranceProgressListener(object : UtteranceProgressListener() {
			override fun onStart(utteranceId: String?) {}

			// Each line is its own utterance and only the last one ends playback. For example,
			// three lines are queued with ids "0", "1" and "last".
			override fun onDone(utteranceId: String?) {
				if (utteranceId == LAST) isTtsPlaying = false
			}

			@Deprecated("Deprecated in Java")
			override fun onError(utteranceId: String?) {
				// An error on any utterance clears the playing flag.
				isTtsPlaying = false
			}
		})
	}

	override fun setIDs(novelID: Int, chapterID: Int) {
		// Only the novel id is compared, so a second call for the same novel is ignored whatever
		// its chapter id.
		if (setting.value.novelID == novelID) return
		setting.value = setting.value.copy(novelID = novelID)
		viewModelScope.launch {
			// Auto-bookmark writes only when the novel is not bookmarked yet.
			if (settings.get(SettingKey.AutoBookmark))
				novelsRepository.get(novelID)?.takeIf { !it.bookmarked }?.let { novelsRepository.update(it.copy(bookmarked = true)) }
			settingsDao.get(novelID)?.let { setting.value = NovelReaderSettingUI(novelID, it.paragraphIndentSize, it.paragraphSpacingSize) }
			// The collect keeps running in viewModelScope, so each database change replaces the
			// chapter list.
			novelsRepository.getChaptersFlow(novelID).collect { list ->
				chapters.value = list
				// The start page is picked only while no page is set. An unknown chapter id gives
				// -1, equal to the current value, so `setCurrentPage` returns early and the page
				// stays at -1.
				if (currentPage.value < 0) setCurrentPage(list.indexOfFirst { it.id == chapterID })
			}
		}
	}

	override fun setCurrentPage(page: Int) {
		// Changing page stops speech, which belongs to the previous page.
		if (page == currentPage.value) return
		stop()
		currentPage.value = page
		startedAt = System.currentTimeMillis()
		// Example: page 4 loads chapters 3, 4 and 5. Page 0 loads 0 and 1, because getOrNull skips
		// index -1.
		for (i in page - 1..page + 1) chapters.value.getOrNull(i)?.let { load(it) }
	}

	private fun load(chapter: DBChapterEntity) {
		// Skips chapters that already have a result (success or failure) or are in flight; `add`
		// returns false when the id is already present.
		if (chapter.id in texts.value || !loading.add(chapter.id)) return
		viewModelScope.launch {
			val text = runCatching {
				// A downloaded text is used first; otherwise the extension fetches it on the IO
				// dispatcher. A missing extension makes `!!` throw, and the throw is stored as a
				// failure.
				withContext(Dispatchers.IO) { downloadsDao.get(chapter.id)?.text ?: getExtension(chapter.extensionID)!!.getPassage(chapter.url) }
			}.onFailure(log::log)
			loading.remove(chapter.id)
			texts.update { it + (chapter.id to text) }
		}
	}

	override fun onChapterEnd(page: Int) {
		val chapter = chapters.value.getOrNull(page) ?: return
		// The span runs from when the current page was shown until now. The id 0 goes with the
		// row.
		val entry = DBChapterHistoryEntity(0, chapter.novelID, chapter.id, startedAt, System.currentTimeMillis())
		viewModelScope.launch(Dispatchers.IO) {
			// The chapter as currently held is written back with status READ.
			novelsRepository.updateChapters(listOf(chapter.copy(readingStatus = ReadingStatus.READ)))
			historyDao.insert(entry)
		}
	}

	override fun retry(page: Int) {
		val chapter = chapters.value.getOrNull(page) ?: return
		// The stored result is removed first; otherwise `load` would see it and skip the chapter.
		texts.update { it - chapter.id }
		load(chapter)
	}

	override fun toggleFocus() {
		isFocused = !isFocused
	}

	override fun play() {
		// Nothing is played when the current text is not loaded or failed. `lines()` splits it at
		// line breaks.
		val lines = texts.value[chapters.value.getOrNull(currentPage.value)?.id]?.getOrNull()?.lines() ?: return
		// QUEUE_ADD appends to whatever is already queued rather than replacing it.
		lines.forEachIndexed { i, line -> tts.speak(line, TextToSpeech.QUEUE_ADD, null, if (i == lines.lastIndex) LAST else "$i") }
		isTtsPlaying = true
	}

	override fun stop() {
		tts.stop()
		isTtsPlaying = false
	}

	/**
	 * Changes only the in-memory setting; `saveSetting` persists it.
	 */
	override fun setIndent(size: Int) = setting.update { it.copy(paragraphIndentSize = size) }

	override fun setSpacing(size: Float) = setting.update { it.copy(paragraphSpacingSize = size) }

	override fun saveSetting() {
		val s = setting.value
		// The setting is captured before the launch, so later edits do not change what this call
		// writes.
		viewModelScope.launch { settingsDao.insertReplace(DBNovelReaderSettingEntity(s.novelID, s.paragraphIndentSize, s.paragraphSpacingSize)) }
	}

	override fun onCleared() {
		// Releases the engine created for this view model.
		tts.shutdown()
	}

	private companion object {
		/**
		 * Utterance id of the last line. Other lines use their index, so it never collides with
		 * them.
		 */
		const val LAST = "last"
	}
}
