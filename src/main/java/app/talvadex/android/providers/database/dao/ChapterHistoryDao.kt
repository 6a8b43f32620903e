package app.talvadex.android.providers.database.dao

/**
 * The readings of chapters, table chapter_history.
 */
interface ChapterHistoryDao {
	suspend fun deleteAll()
}
