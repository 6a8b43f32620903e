package app.talvadex.android.view.uimodels.model

import app.talvadex.android.domain.model.database.DBCategoryEntity

/**
 * The library: its [categories] and the [novels] of each page by category id, the default page
 * ([DEFAULT_CATEGORY]) holding the novels in no category.
 */
data class LibraryUI(
	val categories: List<DBCategoryEntity>,
	val novels: Map<Int, List<LibraryNovelUI>>,
) {
	companion object {
		/**
		 * The key in novels of the default page, which holds the novels that belong to no
		 * category.
		 */
		const val DEFAULT_CATEGORY = 0
	}
}

/**
 * A novel of the library grid.
 */
data class LibraryNovelUI(
	val id: Int,
	val title: String,
	val isSelected: Boolean = false,
)
