package app.talvadex.android.di

import app.talvadex.android.domain.repository.base.INovelsRepository
import app.talvadex.android.domain.usecases.get.GetCategoriesUseCase
import app.talvadex.android.domain.usecases.load.LoadLibraryUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * LoadLibraryUseCase provider
 */
internal val LoadLibraryUseCaseProvider: NoArgBindingDI<Any>.() -> LoadLibraryUseCase = {
    val repo: INovelsRepository = instance()
    val getCategories: GetCategoriesUseCase = instance()

    LoadLibraryUseCase(repo, getCategories)
}
