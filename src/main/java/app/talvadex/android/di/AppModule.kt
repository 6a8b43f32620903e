package app.talvadex.android.di

import org.kodein.di.DI

/**
 * The app's bindings.
 */
val appModule = DI.Module("app") {
}
