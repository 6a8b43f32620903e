package app.talvadex.android.providers.database.dao

/**
 * The chapters of the novels, table chapters.
 */
interface ChaptersDao
