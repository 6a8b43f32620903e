package app.talvadex.android.providers.database.dao

/**
 * The library files that extensions share, table extension_libraries.
 */
interface ExtensionLibraryDao
