/*
 * Configures one extension whose id is held in `extensionID`; each derived flow switches to a new
 * id through flatMapLatest. The listing selection is rebuilt on every change the settings
 * repository reports for that extension, and the settings list comes from the use case. Writes go
 * straight to the settings repository under the current id, and uninstall sets `isUninstalled`
 * once the repository call returns.
 */
package app.talvadex.android.viewmodel.impl

import androidx.lifecycle.viewModelScope
import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository
import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository.Companion.LISTING_SETTING_ID
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.usecases.get.GetExtensionSettingsUseCase
import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import app.talvadex.android.view.uimodels.ListingSelectionData
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class ExtensionConfigureViewModel(
	private val getExtension: GetExtensionUseCase,
	getExtensionSettings: GetExtensionSettingsUseCase,
	private val settingsRepository: IExtensionSettingsRepository,
	private val extensionsRepository: IExtensionsRepository,
) : AExtensionConfigureViewModel() {
	/**
	 * -1 until `setExtensionID`; the derived flows start with this id.
	 */
	private val extensionID = MutableStateFlow(-1)
	override val extensionName = MutableStateFlow("")
	override val isUninstalled = MutableStateFlow(false)

	/**
	 * Each settings change is mapped to the id, so the available listings and the selected index
	 * are read again. The value is null when no extension has that id.
	 */
	override val listingSelection = extensionID.flatMapLatest { id -> settingsRepository.changes(id).map { id } }.map { id ->
		getExtension(id)?.let {
			// Index 0 is selected when the listing was never set.
			ListingSelectionData(it.listings.toImmutableList(), settingsRepository.getValue(id, LISTING_SETTING_ID) as Int? ?: 0)
		}
	}.stateIn(viewModelScope, SharingStarted.Eagerly, null)

	override val settings = extensionID.flatMapLatest { getExtensionSettings(it) }
		.stateIn(viewModelScope, SharingStarted.Eagerly, persistentListOf())

	/**
	 * There is no same-id guard here. StateFlow ignores an equal value, so the derived flows do
	 * not restart, but the name is read again.
	 */
	override fun setExtensionID(id: Int) {
		extensionID.value = id
		// The name and version are joined by a space, for example "Source 3"; the result is empty
		// when the extension is not found.
		viewModelScope.launch { extensionName.value = getExtension(id)?.let { "${it.name} ${it.version}" }.orEmpty() }
	}

	override fun setSelectedListing(index: Int) = settingsRepository.setValue(extensionID.value, LISTING_SETTING_ID, index)

	override fun saveSetting(id: Int, value: Any) = settingsRepository.setValue(extensionID.value, id, value)

	override fun uninstall() {
		viewModelScope.launch {
			extensionsRepository.uninstall(extensionID.value)
			// The flag is set only after uninstall returns; if it throws, the flag stays false.
			isUninstalled.value = true
		}
	}
}
