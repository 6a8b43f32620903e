package app.talvadex.android.ui.main.graph

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * The app's navigation: screens move through this rather than the NavHostController itself.
 */
class TalvadexNavController(val navController: NavHostController) {
	/** Opens [route] on top of the current screen. */
	fun navigate(route: Any) {
		// launchSingleTop stops repeated taps from stacking another copy of the screen already on
		// top.
		navController.navigate(route) { launchSingleTop = true }
	}

	/** Switches to the home destination [route], keeping one entry per home destination. */
	fun navigateHome(route: Any) {
		navController.navigate(route) {
			// Popping to the start destination with saveState, and navigating with restoreState,
			// lets each home tab come back to the screens it had open.
			popUpTo(navController.graph.findStartDestination().id) { saveState = true }
			launchSingleTop = true
			restoreState = true
		}
	}

	/**
	 * Returns false when there was nothing to pop.
	 */
	fun popBackStack(): Boolean = navController.popBackStack()
}
