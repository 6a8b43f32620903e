package app.talvadex.android.providers.database.dao

/**
 * The reader settings of each novel, table novel_reader_settings.
 */
interface NovelReaderSettingsDao
