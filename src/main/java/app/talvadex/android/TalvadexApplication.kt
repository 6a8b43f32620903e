package app.talvadex.android

import android.app.Application
import app.talvadex.android.common.ErrorLog
import app.talvadex.android.di.appModule
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The application: builds the Kodein DI that the screens take their view models from, and has
 * crashes reported.
 */
class TalvadexApplication : Application(), DIAware {
	override val di: DI by DI.lazy {
		import(androidXModule(this@TalvadexApplication))
		import(appModule)
	}

	override fun onCreate() {
		super.onCreate()
		// Installed at start so crashes from the rest of the run are reported; the setting is read
		// only when a crash happens.
		di.direct.instance<ErrorLog>().reportCrashes()
	}
}
