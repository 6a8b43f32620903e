package app.talvadex.android.di

import app.talvadex.android.domain.repository.base.IExtensionSettingsRepository
import app.talvadex.android.domain.usecases.get.GetExtensionSettingsUseCase
import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * GetExtensionSettingsUseCase provider
 */
internal val GetExtensionSettingsUseCaseProvider: NoArgBindingDI<Any>.() -> GetExtensionSettingsUseCase = {
	val repo: IExtensionSettingsRepository = instance()
	val getExtension: GetExtensionUseCase = instance()

	GetExtensionSettingsUseCase(repo, getExtension)
}
