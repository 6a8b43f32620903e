package app.talvadex.android.common

/**
 * A setting: the [name] it is stored under and its [default], whose type is the setting's type
 * (Boolean, Int, Float, String or a Set of String).
 */
sealed class SettingKey<T : Any>(val name: String, val default: T) {
	/** Whether the user accepted the extension download policy; until then no catalogue opens. */
	data object AcceptedExtensionPolicy : SettingKey<Boolean>("accepted_extension_policy", false)
}
