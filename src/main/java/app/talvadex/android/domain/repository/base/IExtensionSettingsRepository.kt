package app.talvadex.android.domain.repository.base

import kotlinx.coroutines.flow.StateFlow

/**
 * The values of the installed extensions' settings.
 */
interface IExtensionSettingsRepository {
	/** The stored value of setting [settingID] of extension [extensionID], or null. */
	fun getValue(extensionID: Int, settingID: Int): Any?

	fun setValue(extensionID: Int, settingID: Int, value: Any)

	/** Tells of every change of the extension's values, counting them. */
	fun changes(extensionID: Int): StateFlow<Int>

	/**
	 * Stored like any other setting, under "<extensionID>:-1", for example "7:-1" for extension 7.
	 */
	companion object {
		/** The setting that holds which listing an extension's catalogue opens with. */
		const val LISTING_SETTING_ID = -1
	}
}
