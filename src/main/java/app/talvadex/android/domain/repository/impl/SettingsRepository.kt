/*
 * Keeps each SettingKey in SharedPreferences under its name, with one shared StateFlow per key
 * that is made on the first getFlow and kept current by set.
 */
package app.talvadex.android.domain.repository.impl

import android.app.Application
import android.content.Context
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.repository.base.ISettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * The settings, kept in the app's SharedPreferences.
 */
@Suppress("UNCHECKED_CAST")
class SettingsRepository(application: Application) : ISettingsRepository {
	private val preferences = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
	private val flows = ConcurrentHashMap<String, MutableStateFlow<Any>>()

	/**
	 * Unstored keys give their default; for example, AppTheme gives 0. The cast is unchecked.
	 */
	private fun <T : Any> read(key: SettingKey<T>): T = (preferences.all[key.name] ?: key.default) as T

	override fun <T : Any> getFlow(key: SettingKey<T>): StateFlow<T> =
		flows.getOrPut(key.name) { MutableStateFlow(read(key)) } as StateFlow<T>

	override suspend fun <T : Any> get(key: SettingKey<T>): T = read(key)

	override suspend fun <T : Any> set(key: SettingKey<T>, value: T) {
		val editor = preferences.edit()
		// Any type not listed is cast to Set<String>.
		when (value) {
			is Boolean -> editor.putBoolean(key.name, value)
			is Int -> editor.putInt(key.name, value)
			is Float -> editor.putFloat(key.name, value)
			is String -> editor.putString(key.name, value)
			else -> editor.putStringSet(key.name, value as Set<String>)
		}
		editor.apply()
		// Only a flow that already exists is updated; without one, the next getFlow reads the
		// stored value.
		flows[key.name]?.value = value
	}

	override fun getAll(): Map<String, *> = preferences.all
}
