package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.view.uimodels.ListingSelectionData
import app.talvadex.android.view.uimodels.model.SettingsItemUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * The configuration screen of an installed extension.
 */
abstract class AExtensionConfigureViewModel : ViewModel() {
	/** The extension's name, for the header. */
	abstract val extensionName: StateFlow<String>

	abstract val listingSelection: StateFlow<ListingSelectionData?>

	abstract val settings: StateFlow<ImmutableList<SettingsItemUI>>

	/** Whether the extension was uninstalled. */
	abstract val isUninstalled: StateFlow<Boolean>

	abstract fun setExtensionID(id: Int)

	/**
	 * [index] is a position in listingSelection's choices.
	 */
	abstract fun setSelectedListing(index: Int)

	/**
	 * [value] has the type of the item's value: Boolean, Int or String.
	 */
	abstract fun saveSetting(id: Int, value: Any)

	abstract fun uninstall()
}
