package app.talvadex.android.common

/**
 * A setting: the [name] it is stored under and its [default], whose type is the setting's type
 * (Boolean, Int, Float, String or a Set of String).
 */
sealed class SettingKey<T : Any>(val name: String, val default: T) {
	/** Whether the user accepted the extension download policy; until then no catalogue opens. */
	data object AcceptedExtensionPolicy : SettingKey<Boolean>("accepted_extension_policy", false)

	/** The app's theme: 0 follows the system, 1 light, 2 dark. */
	data object AppTheme : SettingKey<Int>("app_theme", 0)

	/**
	 * Whether an extension file must match its index's SHA-256 before it is installed.
	 */
	data object VerifyChecksum : SettingKey<Boolean>("verify_checksum", true)

	data object RequireDoubleBackToExit : SettingKey<Boolean>("require_double_back", false)

	data object AutoBookmark : SettingKey<Boolean>("auto_bookmark", false)

	data object TrueChapterDelete : SettingKey<Boolean>("true_chapter_delete", false)

	/**
	 * When on, each extension's requests to its site are spaced by SITE_INTERVAL.
	 */
	data object SiteProtection : SettingKey<Boolean>("site_protection", true)

	data object LogToFile : SettingKey<Boolean>("log_to_file", false)

	data object ACRAEnabled : SettingKey<Boolean>("acra_enabled", false)

	/**
	 * When on, requests send the system's http.agent; when off, the app's own agent.
	 */
	data object UseSystemUserAgent : SettingKey<Boolean>("use_system_user_agent", true)

	/** Restrictions of the automatic backup: not on low battery, not on low storage, only when idle. */
	data object BackupRestrictLowBattery : SettingKey<Boolean>("backup_restrict_low_battery", true)

	data object BackupRestrictLowStorage : SettingKey<Boolean>("backup_restrict_low_storage", true)

	data object BackupOnlyWhenIdle : SettingKey<Boolean>("backup_only_idle", false)
}
