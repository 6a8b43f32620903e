/*
 * Hosts the app's Compose UI and its top-level navigation. MainActivity reads the theme setting
 * and wraps HomeView in matching Material 2 and Material 3 themes. HomeView picks a NavigationMode
 * from the window width and draws the four home tabs in a bottom bar, a rail or a drawer. It sends
 * every Destination through one NavHost. Tabs switch through navigateHome, so each keeps its saved
 * state, and DoubleBackToExit takes over back only when nothing is under the current entry.
 */
package app.talvadex.android.ui.main

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme as Material2Theme
import androidx.compose.material.darkColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.lightColors
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.talvadex.android.R
import app.talvadex.android.ui.categories.CategoriesView
import app.talvadex.android.ui.catalogue.CatalogueView
import app.talvadex.android.ui.extensionsConfigure.ConfigureExtensionView
import app.talvadex.android.ui.repository.RepositoriesView
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.ui.about.AboutView
import app.talvadex.android.ui.backup.BackupSettingsView
import app.talvadex.android.ui.settings.SettingsView
import app.talvadex.android.ui.settings.sub.AdvancedSettingsView
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.ui.novel.NovelView
import app.talvadex.android.ui.reader.ChapterReaderView
import app.talvadex.android.ui.theme.TypeKt
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The launcher activity: the Material 3 theme around the home.
 */
class MainActivity : ComponentActivity() {
	@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The repository comes from the application's DI container, so this cast throws unless the
		// application implements DIAware.
		val settings = (application as DIAware).di.direct.instance<ISettingsRepository>()
		setContent {
			// Collected as state, a theme change recomposes the tree without recreating the
			// activity.
			val theme by settings.getFlow(SettingKey.AppTheme).collectAsState()
			// Dark when the setting is 2, or when it is 0 and the system is dark; every other
			// value is light. Since && binds tighter than ||, setting 0 on a light system gives
			// light.
			val dark = theme == 2 || theme == 0 && isSystemInDarkTheme()
			// The reader's composables are Material 2: they get the same light or dark colours.
			Material2Theme(if (dark) darkColors() else lightColors()) {
				MaterialTheme(if (dark) darkColorScheme() else lightColorScheme(), typography = TypeKt.Typography) {
					// The size class is measured from this activity's window, so resizing or
					// rotating can change the navigation mode.
					HomeView(calculateWindowSizeClass(this))
				}
			}
		}
	}
}

/** How soon a second back must follow the first to leave the app, in milliseconds. */
private const val DOUBLE_BACK_INTERVAL = 2000L

/**
 * One home tab: the route it opens, a string resource for its label and its icon.
 */
private class HomeTab(val destination: Destination, val title: Int, val icon: ImageVector)

/**
 * This order is the order of items in the bar, the rail and the drawer alike.
 */
private val homeTabs = listOf(
	HomeTab(Destination.Library, R.string.library, Icons.Filled.Home),
	HomeTab(Destination.Browse, R.string.browse, Icons.Filled.Search),
	HomeTab(Destination.Updates, R.string.updates, Icons.Filled.Refresh),
	HomeTab(Destination.More, R.string.more, Icons.Filled.MoreVert),
)

/**
 * While [SettingKey.RequireDoubleBackToExit] is on, a back that would leave the app only warns,
 * unless it follows another back soon.
 */
@Composable
private fun DoubleBackToExit(navHostController: NavHostController) {
	val context = LocalContext.current
	/**
	 * Remembered so the lookup runs once for this composable, not on every recomposition.
	 */
	val settings = remember { (context.applicationContext as DIAware).di.direct.instance<ISettingsRepository>() }
	val isRequired by settings.getFlow(SettingKey.RequireDoubleBackToExit).collectAsState()
	val entry by navHostController.currentBackStackEntryAsState()
	/**
	 * Starting at 0 makes the first back always warn, since the time elapsed since 0 is far above
	 * 2000 ms.
	 */
	var pressedAt by remember { mutableLongStateOf(0L) }
	// Back leaves the app from the start destination, where nothing lies beneath it.
	BackHandler(isRequired && entry != null && navHostController.previousBackStackEntry == null) {
		// Two backs 1500 ms apart finish the activity. At 2500 ms the second only warns again and
		// restarts the window, because pressedAt is updated on every press.
		if (System.currentTimeMillis() - pressedAt < DOUBLE_BACK_INTERVAL) (context as Activity).finish()
		else Toast.makeText(context, R.string.double_back_message, Toast.LENGTH_SHORT).show()
		pressedAt = System.currentTimeMillis()
	}
}

/**
 * The home: the navigation graph, reached through a bottom bar, a rail or a drawer as
 * [NavigationMode] decides for the window size.
 */
@Composable
fun HomeView(windowSize: WindowSizeClass, navHostController: NavHostController = rememberNavController()) {
	// Keyed on the NavHostController, so screens get the same wrapper across recompositions and a
	// new one only with a new controller.
	val navController = remember(navHostController) { TalvadexNavController(navHostController) }
	// Compact widths get the bar, medium widths the rail, and expanded widths the drawer.
	val navigationMode = NavigationMode.of(windowSize)
	val scope = rememberCoroutineScope()
	val drawerState = rememberDrawerState(DrawerValue.Closed)
	val entry by navHostController.currentBackStackEntryAsState()
	// A tab is selected when the current route is its Destination class; on screens such as Novel
	// or Settings no tab is highlighted.
	val isSelected = { tab: HomeTab -> entry?.destination?.hasRoute(tab.destination::class) == true }
	DoubleBackToExit(navHostController)
	// The drawer closes in a coroutine because it animates; navigation does not wait for it.
	// navigateHome pops to the start destination while saving state, so returning to a tab
	// restores it.
	val open = { tab: HomeTab ->
		scope.launch { drawerState.close() }
		navController.navigateHome(tab.destination)
	}
	// The drawer stays in the tree in every mode, but it has content and gestures only in DRAWER
	// mode, so bar and rail layouts cannot swipe it open.
	ModalNavigationDrawer(
		drawerContent = {
			if (navigationMode == NavigationMode.DRAWER) ModalDrawerSheet {
				homeTabs.forEach { tab ->
					NavigationDrawerItem(
						label = { Text(stringResource(tab.title)) },
						selected = isSelected(tab),
						onClick = { open(tab) },
						icon = { Icon(tab.icon, null) },
					)
				}
			}
		},
		drawerState = drawerState,
		gesturesEnabled = navigationMode == NavigationMode.DRAWER,
	) {
		Row {
			// The rail sits in the Row to the left of the Scaffold, so content narrows rather than
			// sliding under it.
			if (navigationMode == NavigationMode.RAIL) {
				NavigationRail {
					homeTabs.forEach { tab ->
						NavigationRailItem(
							selected = isSelected(tab),
							onClick = { open(tab) },
							icon = { Icon(tab.icon, null) },
							label = { Text(stringResource(tab.title)) },
						)
					}
				}
			}
			// The Scaffold's padding goes to the NavHost, keeping screens clear of the bottom bar
			// when it is shown.
			Scaffold(
				bottomBar = {
					if (navigationMode == NavigationMode.BOTTOM_BAR) {
						NavigationBar {
							homeTabs.forEach { tab ->
								NavigationBarItem(
									selected = isSelected(tab),
									onClick = { open(tab) },
									icon = { Icon(tab.icon, null) },
									label = { Text(stringResource(tab.title)) },
								)
							}
						}
					}
				},
			) { padding ->
				NavHost(navHostController, Destination.Library, Modifier.padding(padding)) {
					HomeViewContent3Lambda4(navController, windowSize, navigationMode, scope, drawerState, 0)
						.invoke(this)
					// Arguments are read back with toRoute into the same Destination class the
					// route was registered with.
					composable<Destination.Novel> { NovelView(navController, it.toRoute<Destination.Novel>().novelID) }
					composable<Destination.Reader> { it.toRoute<Destination.Reader>().run { ChapterReaderView(navController, novelID, chapterID) } }
					composable<Destination.Catalogue> { CatalogueView(it.toRoute<Destination.Catalogue>().extensionID, navController) }
					composable<Destination.ConfigureExtension> {
						// Screens that only need to go back get popBackStack as a callback instead
						// of the whole controller.
						ConfigureExtensionView(it.toRoute<Destination.ConfigureExtension>().extensionID) { navController.popBackStack() }
					}
					composable<Destination.Repositories> { RepositoriesView { navController.popBackStack() } }
					composable<Destination.Categories> { CategoriesView(navController) }
					composable<Destination.Settings> { SettingsView(navController) }
					composable<Destination.AdvancedSettings> { AdvancedSettingsView { navController.popBackStack() } }
					composable<Destination.BackupSettings> { BackupSettingsView { navController.popBackStack() } }
					composable<Destination.About> { AboutView { navController.popBackStack() } }
				}
			}
		}
	}
}
