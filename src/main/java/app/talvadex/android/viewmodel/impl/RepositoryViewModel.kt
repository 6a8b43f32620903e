/*
 * Publishes the stored extension repositories as a state flow, and adds new ones through the
 * extensions repository. The result of an add is passed back to the caller's callback.
 */
package app.talvadex.android.viewmodel.impl

import androidx.lifecycle.viewModelScope
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.viewmodel.abstracted.ARepositoryViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RepositoryViewModel(private val extensionsRepository: IExtensionsRepository) : ARepositoryViewModel() {
	/**
	 * Sharing starts eagerly, so the repository flow is collected from construction until
	 * viewModelScope is cancelled. Until its first emission, readers see an empty persistent list.
	 */
	override val repositories = extensionsRepository.getRepositoriesFlow().map { it.toImmutableList() }
		.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

	override fun addRepository(name: String, url: String, onResult: (Boolean) -> Unit) {
		// The callback runs inside the launched coroutine once addRepository returns. If the scope
		// is cancelled first, the callback is never called.
		viewModelScope.launch { onResult(extensionsRepository.addRepository(name, url)) }
	}
}
