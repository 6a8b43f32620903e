package app.talvadex.android.di

import app.talvadex.android.domain.repository.base.IExtensionEntitiesRepository
import app.talvadex.android.domain.repository.base.IExtensionsRepository
import app.talvadex.android.domain.usecases.load.LoadSearchRowUIUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * LoadSearchRowUIUseCase provider
 */
internal val LoadSearchRowUIUseCaseProvider: NoArgBindingDI<Any>.() -> LoadSearchRowUIUseCase = {
	val iExtensionsRepository: IExtensionsRepository = instance()
	val iExtensionEntitiesRepository: IExtensionEntitiesRepository = instance()

	LoadSearchRowUIUseCase(iExtensionsRepository, iExtensionEntitiesRepository)
}
