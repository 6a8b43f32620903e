/*
 * Shows the Updates tab from the view model's updates flow. If the list is empty, a centred
 * message is drawn. Each update is a list item whose tap navigates to the reader at that update's
 * novel and chapter. The caller supplies the navigation icon, so the tab does not choose its own
 * top bar button.
 */
package app.talvadex.android.ui.updates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.viewmodel.abstracted.AUpdatesViewModel

/**
 * The Updates tab: the chapters that refreshes found new, newest first; a tap opens the reader.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdatesView(navController: TalvadexNavController, navigationIcon: @Composable () -> Unit) {
	// Collected as state, so the list recomposes on every emission of the flow.
	val updates by viewModelDI<AUpdatesViewModel>().updates.collectAsState()
	// The top bar's height comes back as padding, which both the message box and the list apply.
	Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.updates)) }, navigationIcon = navigationIcon) }) { padding ->
		if (updates.isEmpty()) Box(Modifier.fillMaxSize().padding(padding), Alignment.Center) {
			Text(stringResource(R.string.empty_updates_message))
		}
		// padding keeps the first item below the top bar.
		LazyColumn(Modifier.padding(padding)) {
			// Keys tie each row to its chapter across list changes, so chapterIDs must be unique
			// in the list, because LazyColumn rejects repeated keys.
			items(updates, key = { it.chapterID }) { update ->
				ListItem(
					headlineContent = { Text(update.chapterTitle) },
					modifier = Modifier.clickable { navController.navigate(Destination.Reader(update.novelID, update.chapterID)) },
					supportingContent = { Text(update.novelTitle) },
				)
			}
		}
	}
}
