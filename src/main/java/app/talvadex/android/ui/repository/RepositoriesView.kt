/*
 * Lists the extension repositories and lets the user add one. RepositoriesView collects the
 * repository list from the injected view model and shows it, or an empty message when the list is
 * empty. The floating button opens a view dialog that checks both fields are filled in before
 * asking the view model to add the repository, and the result of the add comes back as a short
 * toast.
 */
package app.talvadex.android.ui.repository

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.databinding.RepositoryAddBinding
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.view.compose.NavigateBackButton
import app.talvadex.android.viewmodel.abstracted.ARepositoryViewModel

/**
 * The extension repositories, and their add dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RepositoriesView(onBack: () -> Unit) {
	val viewModel = viewModelDI<ARepositoryViewModel>()
	val repositories by viewModel.repositories.collectAsState()
	val context = LocalContext.current
	Scaffold(
		topBar = { TopAppBar({ Text(stringResource(R.string.repositories)) }, navigationIcon = { NavigateBackButton(onBack) }) },
		floatingActionButton = {
			ExtendedFloatingActionButton(
				{ Text(stringResource(R.string.controller_repositories_action_add)) },
				{ Icon(Icons.Filled.Add, null) },
				{ showRepositoryAddDialog(context, viewModel) },
			)
		},
	) { padding ->
		if (repositories.isEmpty()) Text(stringResource(R.string.empty_repositories_message), Modifier.padding(padding))
		// Keyed by repository id, so rows keep their place when the list changes.
		LazyColumn(Modifier.padding(padding)) {
			items(repositories, key = { it.id }) { ListItem({ Text(it.name) }, supportingContent = { Text(it.url) }) }
		}
	}
}

/** The add dialog, on RepositoryAddBinding: a name and an address, neither of them empty. */
private fun showRepositoryAddDialog(context: Context, viewModel: ARepositoryViewModel) {
	// The dialog is built outside the composition, so nothing closes it if the screen leaves while
	// it is open.
	val binding = RepositoryAddBinding.inflate(LayoutInflater.from(context))
	AlertDialog.Builder(context)
		.setTitle(R.string.repository_add_title)
		.setView(binding.root)
		.setPositiveButton(R.string.controller_repositories_action_add) { _, _ ->
			val name = binding.nameInput.text.toString()
			val url = binding.urlInput.text.toString()
			// Text that is only whitespace counts as empty, and in that case nothing is added.
			if (name.isBlank() || url.isBlank()) {
				Toast.makeText(context, R.string.controller_repositories_add_error, Toast.LENGTH_SHORT).show()
			} else viewModel.addRepository(name, url) {
				Toast.makeText(context, if (it) R.string.toast_repository_added else R.string.toast_repository_add_fail, Toast.LENGTH_SHORT).show()
			}
		}
		.setNegativeButton(android.R.string.cancel, null)
		.show()
}
