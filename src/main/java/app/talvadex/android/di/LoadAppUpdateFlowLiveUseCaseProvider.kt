package app.talvadex.android.di

import app.talvadex.android.domain.repository.base.IAppUpdatesRepository
import app.talvadex.android.domain.usecases.load.LoadAppUpdateFlowLiveUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * LoadAppUpdateFlowLiveUseCase provider
 */
internal val LoadAppUpdateFlowLiveUseCaseProvider: NoArgBindingDI<Any>.() -> LoadAppUpdateFlowLiveUseCase = {
    val iAppUpdatesRepository: IAppUpdatesRepository = instance()

    LoadAppUpdateFlowLiveUseCase(iAppUpdatesRepository)
}
