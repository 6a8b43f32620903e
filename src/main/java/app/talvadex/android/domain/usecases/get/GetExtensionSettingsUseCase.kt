package app.talvadex.android.domain.usecases.get

import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository
import app.talvadex.android.view.uimodels.model.SettingsItemUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An extension's settings with their values.
 */
class GetExtensionSettingsUseCase(
	private val settingsRepository: IExtensionSettingsRepository,
	private val getExtension: GetExtensionUseCase,
) {
	/** The settings of installed extension [extensionID], again after each change; none when it is not installed. */
	operator fun invoke(extensionID: Int): Flow<ImmutableList<SettingsItemUI>> =
		settingsRepository.changes(extensionID).map {
			// The extension is looked up again on every change, so the list is empty once the
			// extension is uninstalled.
			getExtension(extensionID)?.settings?.map {
				// The stored value wins over the setting's default. Only a null stored value falls
				// back to the default.
				SettingsItemUI(it.id, it.title, settingsRepository.getValue(extensionID, it.id) ?: it.default, it.choices.toImmutableList())
			}?.toImmutableList() ?: persistentListOf()
		}
}
