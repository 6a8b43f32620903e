/*
 * Exposes the stored categories and checks a new name against them before inserting it.
 */
package app.talvadex.android.viewmodel.impl

import androidx.lifecycle.viewModelScope
import app.talvadex.android.R
import app.talvadex.android.domain.model.database.DBCategoryEntity
import app.talvadex.android.domain.usecases.get.GetCategoriesUseCase
import app.talvadex.android.providers.database.dao.CategoriesDao
import app.talvadex.android.viewmodel.abstracted.ACategoriesViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The categories of [getCategories]; a new one is stored through [categoriesDao], last in order.
 */
class CategoriesViewModel(
	getCategories: GetCategoriesUseCase,
	private val categoriesDao: CategoriesDao,
) : ACategoriesViewModel() {
	override val categories: StateFlow<List<DBCategoryEntity>> =
		getCategories().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

	/**
	 * The check uses the current snapshot of `categories`. The name is trimmed, so "  Fantasy " is
	 * compared and stored as "Fantasy", and the comparison is case-sensitive. Null is returned at
	 * once while the insert runs in the background.
	 */
	override fun addCategory(name: String): Int? {
		val categories = categories.value
		val trimmed = name.trim()
		return when {
			trimmed.isEmpty() -> R.string.categories_add_error_empty
			categories.any { it.name == trimmed } -> R.string.categories_add_error_exists
			else -> null.also {
				// The order is the current count: with three categories the new one gets order 3.
				viewModelScope.launch { categoriesDao.insertAbort(DBCategoryEntity(0, trimmed, categories.size)) }
			}
		}
	}
}
