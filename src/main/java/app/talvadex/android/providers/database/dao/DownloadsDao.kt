package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBDownloadEntity

/**
 * The texts of downloaded chapters, table downloads.
 */
interface DownloadsDao {
	/** Deletes every download, its chapter no longer marked saved, or deleted too [withChapters]. */
	suspend fun deleteAll(withChapters: Boolean)

	/**
	 * Replaces a stored row when the new one conflicts with it, so a chapter's text can be
	 * rewritten.
	 */
	suspend fun insertReplace(download: DBDownloadEntity)

	/**
	 * The stored text of [chapterID], or null when none is downloaded.
	 */
	suspend fun get(chapterID: Int): DBDownloadEntity?
}
