package app.talvadex.android.view.uimodels.model

import app.talvadex.android.domain.model.local.ExtensionInstallOptionEntity
import kotlinx.collections.immutable.ImmutableList

/**
 * An extension of the Browse tab: offered by [installOptions], installed at [installedVersion].
 */
data class BrowseExtensionUI(
	val id: Int,
	val name: String,
	val lang: String,
	val installOptions: ImmutableList<ExtensionInstallOptionEntity>,
	val installedVersion: String?,
) {
	/**
	 * Derived, so it cannot disagree with installedVersion. An installed extension may have no
	 * installOptions.
	 */
	val isInstalled: Boolean get() = installedVersion != null
}
