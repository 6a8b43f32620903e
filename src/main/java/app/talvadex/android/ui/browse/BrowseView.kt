/*
 * Shows the Browse tab: a search field and a list of extensions from the view model, with a top
 * bar that refreshes and opens a language filter menu. Each row can be tapped to open the
 * catalogue, installed, uninstalled or configured, and the view model carries out each action.
 * Messages the view model emits appear as snackbars. Installing and setting a language filter both
 * go through BrowseFragmentLambda1 instances that are remembered per view model.
 */
package app.talvadex.android.ui.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.talvadex.android.R
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.domain.model.local.ExtensionInstallOptionEntity
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.view.uimodels.model.BrowseExtensionUI
import app.talvadex.android.viewmodel.abstracted.ABrowseViewModel

/**
 * The Browse tab: the extensions of the repositories, searched and filtered by language; tapping
 * one opens its catalogue.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseView(navController: TalvadexNavController, navigationIcon: @Composable () -> Unit) {
	val viewModel = viewModelDI<ABrowseViewModel>()
	val extensions by viewModel.extensions.collectAsState()
	val search by viewModel.searchText.collectAsState()
	// Kept as the State object, not unwrapped with by, so BrowseFragmentLambda2 holds the State
	// itself rather than the value read in this composition.
	val isPolicyAccepted = viewModel.isPolicyAccepted.collectAsState()
	val snackbarHostState = remember { SnackbarHostState() }
	val scope = rememberCoroutineScope()
	val context = LocalContext.current
	// Not remembered, so it is rebuilt on each recomposition. Its navigation callback opens the
	// catalogue for the id it is given.
	val onClick = BrowseFragmentLambda2(
		viewModel, { id: Int -> navController.navigate(Destination.Catalogue(id)) }, scope, isPolicyAccepted,
		snackbarHostState, context, 0,
	)
	// Keyed on viewModel, so the same instance survives recomposition. It is called below as
	// install(extension, option).
	val install = remember(viewModel) { BrowseFragmentLambda1(viewModel, 0, 0) }
	@Suppress("UNCHECKED_CAST")
	val filterMenu = remember(viewModel) { BrowseFragmentLambda1(viewModel, 0) as @Composable () -> Unit }
	var isFilterShown by remember { mutableStateOf(false) }
	// Collects for as long as the view model stays the same. Each message is a string resource id,
	// and showSnackbar suspends until the snackbar closes, so messages show one after another.
	LaunchedEffect(viewModel) { viewModel.messages.collect { snackbarHostState.showSnackbar(context.getString(it)) } }
	Scaffold(
		topBar = {
			TopAppBar(
				title = { Text(stringResource(R.string.browse)) },
				navigationIcon = navigationIcon,
				actions = {
					IconButton(viewModel::refresh) { Icon(Icons.Filled.Refresh, stringResource(R.string.update)) }
					Box {
						// The Box anchors the dropdown menu to this icon button.
						IconButton({ isFilterShown = true }) { Icon(Icons.Filled.List, stringResource(R.string.filter)) }
						DropdownMenu(isFilterShown, { isFilterShown = false }) {
							filterMenu()
						}
					}
				},
			)
		},
		snackbarHost = { SnackbarHost(snackbarHostState) },
	) { padding ->
		Column(Modifier.padding(padding)) {
			// Typing goes to setSearch, and the text shown comes back through searchText, so the
			// field shows whatever the view model holds.
			OutlinedTextField(
				search, viewModel::setSearch, Modifier.fillMaxWidth().padding(8.dp),
				label = { Text(stringResource(R.string.search)) }, singleLine = true,
			)
			// The empty message appears above the list, which simply has no rows.
			if (extensions.isEmpty()) Text(stringResource(R.string.empty_browse_message), Modifier.padding(16.dp))
			LazyColumn {
				// Keying by id keeps a row's remembered state, such as its open install menu, with
				// its extension when the list reorders.
				items(extensions, key = { it.id }) { extension ->
					BrowseExtensionRow(
						extension, { onClick(extension) }, { install(extension, it) },
						{ viewModel.uninstall(extension) }, { navController.navigate(Destination.ConfigureExtension(extension.id)) },
					)
				}
			}
		}
	}
}

/** One extension: installed ones can be configured and uninstalled, others installed from a repository. */
@Composable
private fun BrowseExtensionRow(
	extension: BrowseExtensionUI,
	onClick: () -> Unit,
	onInstall: (ExtensionInstallOptionEntity) -> Unit,
	onUninstall: () -> Unit,
	onConfigure: () -> Unit,
) {
	// Each row holds its own menu state, so opening one row's options leaves the others closed.
	var areOptionsShown by remember { mutableStateOf(false) }
	ListItem(
		headlineContent = { Text(extension.name) },
		supportingContent = {
			Text("${extension.lang} ${extension.installedVersion ?: extension.installOptions.firstOrNull()?.version.orEmpty()}")
		},
		trailingContent = {
			Row(verticalAlignment = Alignment.CenterVertically) {
				if (extension.isInstalled) {
					IconButton(onConfigure) { Icon(Icons.Filled.Settings, stringResource(R.string.settings)) }
					TextButton(onUninstall) { Text(stringResource(R.string.uninstall)) }
				} else Box {
					TextButton({
						// A single option installs at once, and any other count opens the menu;
						// with no options the menu opens with no entries.
						if (extension.installOptions.size == 1) onInstall(extension.installOptions[0]) else areOptionsShown = true
					}) { Text(stringResource(R.string.install)) }
					DropdownMenu(areOptionsShown, { areOptionsShown = false }) {
						extension.installOptions.forEach { option ->
							DropdownMenuItem({ Text("${option.repositoryName} ${option.version}") }, {
								// The menu closes before the install call, so it is hidden
								// whatever that call does.
								areOptionsShown = false
								onInstall(option)
							})
						}
					}
				}
			}
		},
		modifier = Modifier.clickable(onClick = onClick),
	)
}

/** The language filter of the Browse tab: a checked language is shown. */
@Composable
fun BrowseControllerFilterMenu(model: ABrowseViewModel) {
	val languages by model.languages.collectAsState()
	// Called as setLanguageFiltered(language, filtered).
	val setLanguageFiltered = remember(model) { BrowseFragmentLambda1(model, 1, 0) }
	Text(stringResource(R.string.languages), Modifier.padding(horizontal = 16.dp))
	// A language is checked when it is not filtered. Tapping the row inverts its current filtered
	// flag; the checkbox passes its new checked state, which is negated, so checking a filtered
	// language calls setLanguageFiltered(language, false).
	languages.forEach { (language, isFiltered) ->
		DropdownMenuItem(
			text = { Text(language) },
			onClick = { setLanguageFiltered(language, !isFiltered) },
			leadingIcon = { Checkbox(!isFiltered, { setLanguageFiltered(language, !it) }) },
		)
	}
}
