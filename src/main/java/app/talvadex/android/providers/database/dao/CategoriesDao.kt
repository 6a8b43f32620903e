package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBCategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The library categories, table categories.
 */
interface CategoriesDao {
	/** The categories, in their order. */
	fun getCategoriesFlow(): Flow<List<DBCategoryEntity>>

	/** Inserts [category]; a name that is stored already aborts it. The new row id. */
	suspend fun insertAbort(category: DBCategoryEntity): Long
}
