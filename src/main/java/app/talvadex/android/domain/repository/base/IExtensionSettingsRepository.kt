package app.talvadex.android.domain.repository.base

/**
 * The values of the installed extensions' settings.
 */
interface IExtensionSettingsRepository
