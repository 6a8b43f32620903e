package app.talvadex.android.domain.usecases.get

import app.talvadex.android.providers.database.dao.CategoriesDao

/**
 * The library categories.
 */
class GetCategoriesUseCase(
	private val categoriesDao: CategoriesDao,
)
