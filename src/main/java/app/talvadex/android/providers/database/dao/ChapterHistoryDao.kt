package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBChapterHistoryEntity

/**
 * The readings of chapters, table chapter_history.
 */
interface ChapterHistoryDao {
	/**
	 * Deletes every reading of every novel.
	 */
	suspend fun deleteAll()

	/**
	 * Id 0 gets a new id, so every call adds a row.
	 */
	suspend fun insert(entry: DBChapterHistoryEntity)
}
