package app.talvadex.android.domain.usecases.get

import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository

/**
 * An extension's settings with their values.
 */
class GetExtensionSettingsUseCase(
	private val settingsRepository: IExtensionSettingsRepository,
	private val getExtension: GetExtensionUseCase,
)
