package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.domain.model.database.DBCategoryEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * The categories screen: the library categories, and adding one.
 */
abstract class ACategoriesViewModel : ViewModel() {
	/**
	 * The categories of the library, shown by the screen.
	 */
	abstract val categories: StateFlow<List<DBCategoryEntity>>

	/** Adds a category named [name]: null, or the message id that tells why it is refused. */
	abstract fun addCategory(name: String): Int?
}
