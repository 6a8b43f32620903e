package app.talvadex.android.di

import app.talvadex.android.domain.usecases.get.GetExtensionUseCase
import app.talvadex.android.domain.usecases.get.GetURLUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * GetURLUseCase provider
 */
internal val GetUrlUseCaseProvider: NoArgBindingDI<Any>.() -> GetURLUseCase = {
    val getExtension: GetExtensionUseCase = instance()

    GetURLUseCase(getExtension)
}
