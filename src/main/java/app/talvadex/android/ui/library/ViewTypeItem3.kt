package app.talvadex.android.ui.library

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.ui.main.NavigationMode
import app.talvadex.android.view.compose.invokeComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable lambda shared by the home destinations' top bars ([classId] 8): the navigation icon,
 * which opens the drawer when the home uses one and is empty otherwise.
 */
class ViewTypeItem3(
	@JvmField val capture0: Any?,
	@JvmField val capture1: Any?,
	@JvmField val capture2: Any?,
	@JvmField val classId: Int,
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// The captures must be, in order, a NavigationMode, a CoroutineScope and a DrawerState;
		// any other order throws ClassCastException here.
		val navigationMode = capture0 as NavigationMode
		val scope = capture1 as CoroutineScope
		val drawerState = capture2 as DrawerState
		invokeComposable(composer) {
			if (navigationMode == NavigationMode.DRAWER) {
				// DrawerState.open suspends while it animates, so it runs in a coroutine rather
				// than in the click handler itself.
				IconButton(onClick = { scope.launch { drawerState.open() } }) {
					Icon(Icons.Filled.Menu, stringResource(R.string.navigation_drawer_open))
				}
			}
		}
	}
}
