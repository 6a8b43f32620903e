package app.talvadex.android.di

import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.usecases.get.GetCatalogueQueryDataUseCase
import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * GetCatalogueQueryDataUseCase provider
 */
internal val GetCatalogueQueryDataUseCaseProvider: NoArgBindingDI<Any>.() -> GetCatalogueQueryDataUseCase = {
	val getExtension: GetExtensionUseCase = instance()
	val iNovelsRepository: INovelsRepository = instance()

	GetCatalogueQueryDataUseCase(getExtension, iNovelsRepository)
}
