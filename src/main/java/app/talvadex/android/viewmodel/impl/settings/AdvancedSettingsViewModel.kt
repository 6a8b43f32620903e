/*
 * Reads settings as flows and writes them in the background, and runs maintenance actions that
 * delete database rows or the WebView's cookies. Setting writes are fire-and-forget, while the
 * history, download and cache actions suspend until their DAO call returns.
 */
package app.talvadex.android.viewmodel.impl.settings

import android.webkit.CookieManager
import androidx.lifecycle.viewModelScope
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.providers.database.dao.ChapterHistoryDao
import app.talvadex.android.providers.database.dao.DownloadsDao
import app.talvadex.android.providers.database.dao.NovelsDao
import app.talvadex.android.viewmodel.abstracted.settings.AAdvancedSettingsViewModel
import kotlinx.coroutines.launch

/**
 * The Advanced settings, stored through [settings]; the actions clear tables of the database, or
 * the WebView's cookies.
 */
class AdvancedSettingsViewModel(
	private val settings: ISettingsRepository,
	private val novelsDao: NovelsDao,
	private val historyDao: ChapterHistoryDao,
	private val downloadsDao: DownloadsDao,
) : AAdvancedSettingsViewModel() {
	override fun <T : Any> getSetting(key: SettingKey<T>) = settings.getFlow(key)

	/**
	 * Returns at once because the write happens in a launched coroutine, so a read made right
	 * after may still see the old value.
	 */
	override fun <T : Any> setSetting(key: SettingKey<T>, value: T) {
		viewModelScope.launch { settings.set(key, value) }
	}

	/**
	 * runCatching turns any exception from the delete, cancellation included, into false instead
	 * of letting it propagate.
	 */
	override suspend fun purgeNovelCache() = runCatching { novelsDao.deleteNotBookmarked() }.isSuccess

	/**
	 * With a null callback, nothing is told when the removal finishes.
	 */
	override fun clearCookies() = CookieManager.getInstance().removeAllCookies(null)

	override suspend fun clearHistory() = historyDao.deleteAll()

	/**
	 * TrueChapterDelete is read first and handed to the DAO as its only argument.
	 */
	override suspend fun deleteDownloads() = downloadsDao.deleteAll(settings.get(SettingKey.TrueChapterDelete))
}
