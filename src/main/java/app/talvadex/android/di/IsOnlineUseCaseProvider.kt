package app.talvadex.android.di

import android.app.Application
import app.talvadex.android.domain.usecases.IsOnlineUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * IsOnlineUseCase provider
 */
internal val IsOnlineUseCaseProvider: NoArgBindingDI<Any>.() -> IsOnlineUseCase = {
    val application: Application = instance()

    IsOnlineUseCase(application)
}
