package app.talvadex.android.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.view.compose.ScrollbarLazyColumn
import app.talvadex.android.view.compose.asComposable
import app.talvadex.android.view.compose.setting.widget.PreferenceRow
import app.talvadex.android.view.compose.NavigateBackButton

/** Material 3's Text with its defaults, for Java callers: the library's compiled name holds a hyphen. */
@Composable
fun SettingsText(text: String) = Text(text)

/**
 * The frame of the settings screens and About: a top bar with [title] and a back button that runs
 * [onBack], snackbars of [snackbarHostState], and a scrollable list of [content].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScaffold(
	title: @Composable () -> Unit,
	onBack: () -> Unit,
	snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
	content: LazyListScope.() -> Unit,
) {
	// ScrollbarLazyColumn receives the scaffold padding as a modifier and empty content padding.
	// Its arguments are positional, so their order must follow its parameter list.
	Scaffold(
		topBar = {
			TopAppBar(title, navigationIcon = { NavigateBackButton(onBack) })
		},
		snackbarHost = { SnackbarHost(snackbarHostState) },
	) { padding ->
		ScrollbarLazyColumn(
			Modifier.padding(padding), rememberLazyListState(), PaddingValues(), Arrangement.Top, Alignment.Start, false, content,
		)
	}
}

/**
 * The Settings screen: its title from a composable singleton, and rows to the
 * Advanced and Backup settings.
 */
@Composable
fun SettingsView(navController: TalvadexNavController) {
	// Back pops the nav stack instead of calling an onBack callback. The title is the shared
	// singleton lambda, adapted through asComposable.
	SettingsScaffold(ComposableSingletonsSettingsFragmentKt.lambda_1.asComposable(), { navController.popBackStack() }) {
		// Rows appear in list order, Advanced first and then Backup. Each pair maps a string
		// resource to the destination that a tap opens.
		for ((title, route) in listOf(R.string.settings_advanced to Destination.AdvancedSettings, R.string.backup to Destination.BackupSettings))
			// stringResource is called inside item because item content is composable, while the
			// LazyListScope builder around it is not.
			item { PreferenceRow(stringResource(title), null, Modifier.clickable { navController.navigate(route) }) }
	}
}
