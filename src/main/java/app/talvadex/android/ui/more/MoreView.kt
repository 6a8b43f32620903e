/*
 * Draws the More tab as a list of links to secondary screens. The entries table pairs each label
 * resource and icon with the Destination it opens. MoreView renders the table top to bottom as
 * clickable rows under a top bar that carries the shared navigation icon.
 */
package app.talvadex.android.ui.more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.graph.TalvadexNavController

/**
 * Each triple is a label string, an icon and a route; a route added here must also be registered
 * in the NavHost, or navigating to it throws.
 */
private val entries = listOf(
	Triple(R.string.fragment_more_dest_repositories, Icons.Filled.Build, Destination.Repositories),
	Triple(R.string.fragment_more_dest_categories, Icons.Filled.List, Destination.Categories),
	Triple(R.string.settings, Icons.Filled.Settings, Destination.Settings),
	Triple(R.string.about, Icons.Filled.Info, Destination.About),
)

/**
 * The More tab: entries that open the Repositories, Categories, Settings and About screens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreView(navController: TalvadexNavController, navigationIcon: @Composable () -> Unit) {
	Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.more)) }, navigationIcon = navigationIcon) }) { padding ->
		LazyColumn(Modifier.padding(padding)) {
			// Rows push their route with navigate, which sets launchSingleTop, so two taps on one
			// entry do not stack two copies. Icons have no description because the label sits
			// beside them.
			items(entries) { (title, icon, route) ->
				ListItem(
					headlineContent = { Text(stringResource(title)) },
					Modifier.clickable { navController.navigate(route) },
					leadingContent = { Icon(icon, null) },
				)
			}
		}
	}
}
