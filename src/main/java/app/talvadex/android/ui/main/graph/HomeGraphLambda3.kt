package app.talvadex.android.ui.main.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import app.talvadex.android.ui.extensionsConfigure.ExtensionConfigureHeader
import app.talvadex.android.ui.updates.UpdatesView
import app.talvadex.android.view.compose.invokeComposable
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel
import kotlin.jvm.internal.Lambda

/**
 * Composable bodies merged into one class; [classId] picks the body: 0 is the Updates destination
 * (navigation controller, shared navigation icon, window size), 2 the sticky header of the
 * extension configuration (view model, uninstall dialog state, uninstall action). Its arity follows
 * the body, as a compiled lambda's does, since callers check it.
 */
class HomeGraphLambda3(
	@JvmField val capture0: Any?,
	@JvmField val capture1: Any?,
	@JvmField val capture2: Any?,
	@JvmField val classId: Int,
) : Lambda<Unit>(if (classId == 2) 3 else 4),
	Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>,
	Function3<LazyItemScope, Composer, Int, Unit> {
	/**
	 * This body is for classId 0. capture0 must be a TalvadexNavController and capture1 the
	 * navigation icon; capture2 is not read.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
		val navigationIcon = capture1 as @Composable () -> Unit
		invokeComposable(composer) {
			UpdatesView(capture0 as TalvadexNavController, navigationIcon)
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		invokeComposable(composer) {
			ExtensionConfigureHeader(
				capture0 as AExtensionConfigureViewModel,
				capture1 as State<*>,
				capture2 as () -> Unit,
			)
		}
	}
}
