package app.talvadex.android.providers.database.dao

import app.talvadex.android.domain.model.database.DBCategoryEntity

/**
 * The library categories, table categories.
 */
interface CategoriesDao {
	/** All categories in their order, for a backup. */
	suspend fun getForBackup(): List<DBCategoryEntity>
}
