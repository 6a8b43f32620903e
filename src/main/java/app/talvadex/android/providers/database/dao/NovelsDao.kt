package app.talvadex.android.providers.database.dao

/**
 * The novels, table novels.
 */
interface NovelsDao
