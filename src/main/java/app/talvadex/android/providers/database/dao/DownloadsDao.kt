package app.talvadex.android.providers.database.dao

/**
 * The texts of downloaded chapters, table downloads.
 */
interface DownloadsDao {
	suspend fun deleteAll()
}
