package app.talvadex.android.ui.main

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * How the home destinations are reached: a bottom bar on narrow windows, a rail on medium ones and
 * a drawer on wide ones.
 */
enum class NavigationMode {
	BOTTOM_BAR, RAIL, DRAWER;

	companion object {
		/**
		 * Expanded, and any width class not named here, falls to DRAWER.
		 */
		fun of(windowSize: WindowSizeClass): NavigationMode = when (windowSize.widthSizeClass) {
			WindowWidthSizeClass.Compact -> BOTTOM_BAR
			WindowWidthSizeClass.Medium -> RAIL
			else -> DRAWER
		}
	}
}
