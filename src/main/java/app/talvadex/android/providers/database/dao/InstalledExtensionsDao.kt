package app.talvadex.android.providers.database.dao

/**
 * The installed extensions, table installed_extensions.
 */
interface InstalledExtensionsDao
