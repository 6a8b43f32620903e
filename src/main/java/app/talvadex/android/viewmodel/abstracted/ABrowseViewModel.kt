package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.domain.model.local.ExtensionInstallOptionEntity
import app.talvadex.android.view.uimodels.model.BrowseExtensionUI

/**
 * The Browse tab: the extensions of all repositories.
 */
abstract class ABrowseViewModel : ViewModel() {
	abstract fun installExtension(extension: BrowseExtensionUI, option: ExtensionInstallOptionEntity)

	abstract fun setLanguageFiltered(language: String, state: Boolean)

	abstract fun resetSearch()
}
