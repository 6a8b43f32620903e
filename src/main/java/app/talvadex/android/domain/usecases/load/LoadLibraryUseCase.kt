package app.talvadex.android.domain.usecases.load

import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.usecases.get.GetCategoriesUseCase
import app.talvadex.android.view.uimodels.model.LibraryNovelUI
import app.talvadex.android.view.uimodels.model.LibraryUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The novels of the library by category.
 */
class LoadLibraryUseCase(
	private val novelsRepository: INovelsRepository,
	private val getCategories: GetCategoriesUseCase,
) {
	/** The library, anew on each change: a novel in no category is on the default page. */
	operator fun invoke(): Flow<LibraryUI> = combine(
		novelsRepository.getLibraryFlow(),
		novelsRepository.getNovelCategoriesFlow(),
		getCategories(),
	) { novels, novelCategories, categories ->
		val categoriesOf = novelCategories.groupBy({ it.novelID }, { it.categoryID })
		// The default page always comes first, followed by the categories in the order
		// getCategories gives them.
		val pages = listOf(LibraryUI.DEFAULT_CATEGORY) + categories.map { it.id }
		// A novel in categories 2 and 3 appears on pages 2 and 3 but not on the default page. A
		// novel whose only category ids are missing from categories appears on no page.
		LibraryUI(categories, pages.associateWith { page ->
			novels.filter { page in (categoriesOf[it.id] ?: listOf(LibraryUI.DEFAULT_CATEGORY)) }
				.map { LibraryNovelUI(it.id, it.title) }
		})
	}
}
