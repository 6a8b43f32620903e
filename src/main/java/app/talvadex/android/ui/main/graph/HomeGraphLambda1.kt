package app.talvadex.android.ui.main.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.talvadex.android.R
import app.talvadex.android.ui.library.LibraryView
import app.talvadex.android.ui.browse.BrowseView
import app.talvadex.android.ui.more.MoreView
import app.talvadex.android.view.compose.invokeComposable

/**
 * Content of three home destinations merged into one class; [classId] picks the body: 0 Library,
 * 1 Browse, any other value More. [topBar] is the shared navigation icon of their top bars.
 */
class HomeGraphLambda1(
	@JvmField val navController: TalvadexNavController,
	@JvmField val topBar: Any?,
	@JvmField val classId: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
		// topBar must be a composable lambda with no parameters, or this cast throws.
		val navigationIcon = topBar as @Composable () -> Unit
		invokeComposable(composer) {
			// An unexpected classId shows More rather than failing.
			when (classId) {
				0 -> LibraryView(navController, navigationIcon)
				1 -> BrowseView(navController, navigationIcon)
				else -> MoreView(navController, navigationIcon)
			}
		}
	}
}
