/*
 * Shows an extension's catalogue: a search field over a lazily paged list of novels, with an error
 * line when loading fails. The view model receives the extension id first and then serves the
 * name, novels, query and error flag as state. Editing the query changes only the text, and the
 * search runs when it is applied. Reaching the last row asks for the next page, and tapping a row
 * opens that novel.
 */
package app.talvadex.android.ui.catalogue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.talvadex.android.R
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.ui.main.Destination
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.view.compose.NavigateBackButton
import app.talvadex.android.viewmodel.abstracted.ACatalogViewModel

/**
 * An extension's catalogue: its listing page by page, or a search; tapping a novel opens it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogueView(extensionID: Int, navController: TalvadexNavController) {
	val viewModel = viewModelDI<ACatalogViewModel>()
	// Keyed on extensionID, so the id is set again only when it changes, not on every
	// recomposition.
	LaunchedEffect(extensionID) { viewModel.setExtensionID(extensionID) }
	val name by viewModel.extensionName.collectAsState()
	val novels by viewModel.novels.collectAsState()
	val query by viewModel.query.collectAsState()
	val hasError by viewModel.hasError.collectAsState()
	Scaffold(
		topBar = { TopAppBar({ Text(name) }, navigationIcon = { NavigateBackButton { navController.popBackStack() } }) },
	) { padding ->
		Column(Modifier.padding(padding)) {
			// Typing only updates the query text. The search runs through applyQuery, from the
			// keyboard's search key or the trailing icon.
			OutlinedTextField(
				query, viewModel::setQuery, Modifier.fillMaxWidth().padding(8.dp),
				label = { Text(stringResource(R.string.search)) }, singleLine = true,
				keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
				keyboardActions = KeyboardActions(onSearch = { viewModel.applyQuery() }),
				trailingIcon = { IconButton(viewModel::applyQuery) { Icon(Icons.Filled.Search, stringResource(R.string.search)) } },
			)
			// The error line is shown above the list, and any novels already loaded stay visible.
			if (hasError) Text(stringResource(R.string.controller_novel_error_load), Modifier.padding(16.dp))
			LazyColumn {
				// Keying by id keeps rows stable as pages are appended below them.
				itemsIndexed(novels, key = { _, novel -> novel.id }) { index, novel ->
					if (index == novels.lastIndex) LaunchedEffect(novels.size) { viewModel.loadMore() }
					ListItem(
						{ Text(novel.title) },
						Modifier.clickable { navController.navigate(Destination.Novel(novel.id)) },
					)
				}
			}
		}
	}
}
