package app.talvadex.android.domain.usecases.load

import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.usecases.get.GetCategoriesUseCase

/**
 * The novels of the library by category.
 */
class LoadLibraryUseCase(
	private val novelsRepository: INovelsRepository,
	private val getCategories: GetCategoriesUseCase,
)
