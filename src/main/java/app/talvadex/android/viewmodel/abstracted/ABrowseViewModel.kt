package app.talvadex.android.viewmodel.abstracted

import androidx.lifecycle.ViewModel
import app.talvadex.android.domain.model.local.ExtensionInstallOptionEntity
import app.talvadex.android.view.uimodels.model.BrowseExtensionUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Browse tab: the extensions of all repositories.
 */
abstract class ABrowseViewModel : ViewModel() {
	/** The extensions of all repositories, less those of filtered languages and those the search misses. */
	abstract val extensions: StateFlow<ImmutableList<BrowseExtensionUI>>

	/** Every language of the extensions, with whether it is filtered out. */
	abstract val languages: StateFlow<ImmutableList<Pair<String, Boolean>>>

	/**
	 * The text as typed; matching trims it and ignores case.
	 */
	abstract val searchText: StateFlow<String>

	/** Whether extension downloads are allowed; until then no catalogue opens. */
	abstract val isPolicyAccepted: StateFlow<Boolean>

	/** Messages to the user, as string ids: an install that was refused. */
	abstract val messages: SharedFlow<Int>

	/**
	 * Installs the extension from the repository of [option]; a refusal is sent on messages.
	 */
	abstract fun installExtension(extension: BrowseExtensionUI, option: ExtensionInstallOptionEntity)

	/**
	 * [state] true filters [language] out; false lets it back in.
	 */
	abstract fun setLanguageFiltered(language: String, state: Boolean)

	abstract fun resetSearch()

	abstract fun setSearch(text: String)

	/**
	 * Removes the installed extension [extension].
	 */
	abstract fun uninstall(extension: BrowseExtensionUI)

	/** Reads the repositories' indexes again. */
	abstract fun refresh()
}
