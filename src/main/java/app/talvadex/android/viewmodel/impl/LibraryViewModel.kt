/*
 * Combines the library from the use case with a set of selected novel ids and marks each novel
 * whose id is in the set. Because selection is kept by id, it survives library updates.
 */
package app.talvadex.android.viewmodel.impl

import androidx.lifecycle.viewModelScope
import app.talvadex.android.domain.usecases.load.LoadLibraryUseCase
import app.talvadex.android.view.uimodels.model.LibraryUI
import app.talvadex.android.viewmodel.abstracted.ALibraryViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The library of [loadLibrary], each novel marked when it is among the selected ones.
 */
class LibraryViewModel(loadLibrary: LoadLibraryUseCase) : ALibraryViewModel() {
	/**
	 * Ids may stay here after their novel leaves the library; they then mark nothing.
	 */
	private val selected = MutableStateFlow(setOf<Int>())

	/**
	 * Every category's list is mapped, so a novel that appears in two categories is marked in
	 * both.
	 */
	override val library: StateFlow<LibraryUI> = combine(loadLibrary(), selected) { library, selected ->
		library.copy(novels = library.novels.mapValues { (_, novels) ->
			novels.map { it.copy(isSelected = it.id in selected) }
		})
	}.stateIn(viewModelScope, SharingStarted.Eagerly, LibraryUI(emptyList(), emptyMap()))

	/**
	 * `update` applies the toggle atomically, so two quick toggles cannot overwrite each other.
	 */
	override fun toggleSelection(novelID: Int) =
		selected.update { if (novelID in it) it - novelID else it + novelID }
}
