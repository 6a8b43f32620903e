package app.talvadex.android.domain.usecases.get

import app.talvadex.android.domain.model.database.DBCategoryEntity
import app.talvadex.android.providers.database.dao.CategoriesDao
import kotlinx.coroutines.flow.Flow

/**
 * The library categories.
 */
class GetCategoriesUseCase(
	private val categoriesDao: CategoriesDao,
) {
	/** The categories in their order, anew on each change. */
	operator fun invoke(): Flow<List<DBCategoryEntity>> = categoriesDao.getCategoriesFlow()
}
