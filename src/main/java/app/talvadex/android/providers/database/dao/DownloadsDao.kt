package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBDownloadEntity

/**
 * The texts of downloaded chapters, table downloads.
 */
interface DownloadsDao {
	suspend fun deleteAll()

	suspend fun insertReplace(download: DBDownloadEntity)

	suspend fun get(chapterID: Int): DBDownloadEntity?
}
