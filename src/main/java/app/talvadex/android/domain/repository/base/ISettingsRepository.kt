package app.talvadex.android.domain.repository.base

import app.talvadex.android.common.SettingKey
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's settings.
 */
interface ISettingsRepository {
	/** The value of [key], updated on every change. */
	fun <T : Any> getFlow(key: SettingKey<T>): StateFlow<T>

	/**
	 * The stored value, or the key's default when none is stored.
	 */
	suspend fun <T : Any> get(key: SettingKey<T>): T

	/**
	 * Stores [value] and updates the key's flow.
	 */
	suspend fun <T : Any> set(key: SettingKey<T>, value: T)

	/** Every stored setting by its name, for a backup. */
	fun getAll(): Map<String, *>
}
