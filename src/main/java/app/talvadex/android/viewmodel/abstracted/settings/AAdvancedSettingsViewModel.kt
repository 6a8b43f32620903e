package app.talvadex.android.viewmodel.abstracted.settings

import androidx.lifecycle.ViewModel
import app.talvadex.android.common.SettingKey
import kotlinx.coroutines.flow.StateFlow

/**
 * The Advanced settings screen: its setting rows and its four actions.
 */
abstract class AAdvancedSettingsViewModel : ViewModel() {
	/**
	 * The live value of [key], for its setting row.
	 */
	abstract fun <T : Any> getSetting(key: SettingKey<T>): StateFlow<T>

	abstract fun <T : Any> setSetting(key: SettingKey<T>, value: T)

	/** Deletes the novels that are not in the library, with their chapters; whether that worked. */
	abstract suspend fun purgeNovelCache(): Boolean

	abstract fun clearCookies()

	/**
	 * Suspends until the work is done, so the caller can report afterwards.
	 */
	abstract suspend fun clearHistory()

	abstract suspend fun deleteDownloads()
}
