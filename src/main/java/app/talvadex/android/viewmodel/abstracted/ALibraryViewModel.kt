package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.view.uimodels.model.LibraryUI
import kotlinx.coroutines.flow.StateFlow

/**
 * The Library tab: the novels of the library by category, with their selection.
 */
abstract class ALibraryViewModel : ViewModel() {
	/**
	 * The selection is held in each novel's isSelected, so toggleSelection replaces this value.
	 */
	abstract val library: StateFlow<LibraryUI>

	/** Selects the novel [novelID], or unselects it when it is selected. */
	abstract fun toggleSelection(novelID: Int)
}
