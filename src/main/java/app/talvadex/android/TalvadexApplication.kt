package app.talvadex.android

import android.app.Application
import app.talvadex.android.di.appModule
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule

/**
 * The application: builds the Kodein DI that the screens take their view models from.
 */
class TalvadexApplication : Application(), DIAware {
	override val di: DI by DI.lazy {
		import(androidXModule(this@TalvadexApplication))
		import(appModule)
	}
}
