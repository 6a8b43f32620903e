package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.view.uimodels.model.CatalogNovelUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * An extension's catalogue: its listing, or a search of its site.
 */
abstract class ACatalogViewModel : ViewModel() {
	/**
	 * Empty until the extension is found, and also when there is none.
	 */
	abstract val extensionName: StateFlow<String>

	/** The novels of the pages loaded so far. */
	abstract val novels: StateFlow<ImmutableList<CatalogNovelUI>>

	abstract val query: StateFlow<String>

	/** Whether the last page could not be read. */
	abstract val hasError: StateFlow<Boolean>

	/** Opens the catalogue of [id] at its first page. */
	abstract fun setExtensionID(id: Int)

	/**
	 * Only stores the text; nothing reloads until applyQuery.
	 */
	abstract fun setQuery(text: String)

	/** Loads the search for the query, or the listing when it is blank, from the first page. */
	abstract fun applyQuery()

	/** Loads the next page, unless the last one was empty. */
	abstract fun loadMore()
}
