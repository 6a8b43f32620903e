package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBNovelCategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The categories that each novel is in, table novel_categories.
 */
interface NovelCategoriesDao {
	/** Every novel's places in categories. */
	fun getFlow(): Flow<List<DBNovelCategoryEntity>>

	/** The categories of [novelID]. */
	fun getFlow(novelID: Int): Flow<List<DBNovelCategoryEntity>>

	/**
	 * A row that breaks a constraint of the table is skipped without an error.
	 */
	suspend fun insertIgnore(entity: DBNovelCategoryEntity)

	/**
	 * Removes the row matching both novelID and categoryID. No match changes nothing.
	 */
	suspend fun delete(entity: DBNovelCategoryEntity)
}
