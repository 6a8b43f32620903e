/*
 * Shows the library's categories in a list with a floating button that opens an add dialog. The
 * dialog hosts an inflated view for the name and passes the typed text to the view model's
 * addCategory. A null result closes the dialog, and any other result is shown as a toast while the
 * dialog stays open.
 */
package app.talvadex.android.ui.categories

import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.talvadex.android.R
import app.talvadex.android.databinding.CategoriesAddBinding
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.ui.main.graph.TalvadexNavController
import app.talvadex.android.viewmodel.abstracted.ACategoriesViewModel
import app.talvadex.android.view.compose.NavigateBackButton

/**
 * The categories screen (More > Categories): the library categories, and a button that adds one
 * through [CategoriesAddDialog].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesView(navController: TalvadexNavController) {
	val viewModel = viewModelDI<ACategoriesViewModel>()
	val categories by viewModel.categories.collectAsState()
	// This flag alone decides whether the add dialog is shown; the floating button sets it and
	// onDismiss clears it.
	var isAdding by remember { mutableStateOf(false) }
	Scaffold(
		topBar = {
			TopAppBar(
				title = { Text(stringResource(R.string.categories)) },
				navigationIcon = {
					NavigateBackButton { navController.popBackStack() }
				},
			)
		},
		floatingActionButton = {
			FloatingActionButton({ isAdding = true }) {
				Icon(Icons.Filled.Add, stringResource(R.string.controller_categories_action_add))
			}
		},
	) { padding ->
		LazyColumn(Modifier.padding(padding)) {
			// Each category is keyed by its id.
			items(categories, { it.id }) { Text(it.name, Modifier.fillMaxWidth().padding(16.dp)) }
		}
	}
	// addCategory's result decides whether the dialog closes, and both Cancel and tapping outside
	// clear the flag without adding anything.
	if (isAdding) CategoriesAddDialog(viewModel::addCategory) { isAdding = false }
}

/**
 * The add dialog, the name field of [CategoriesAddBinding] in it: [onAdd] refuses a name with
 * the id of a message, shown as a toast, or accepts it and the dialog closes.
 */
@Composable
fun CategoriesAddDialog(onAdd: (String) -> Int?, onDismiss: () -> Unit) {
	val context = LocalContext.current
	// Inflated once and remembered, so the view and its typed text survive recomposition;
	// AndroidView hosts its root as the dialog's text.
	val binding = remember { CategoriesAddBinding.inflate(LayoutInflater.from(context)) }
	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = {
			TextButton({
				// The text is read when the button is pressed, not when the dialog is composed.
				val refusal = onAdd(binding.nameInput.text.toString())
				// A refusal is used as a string resource id for the toast; the dialog stays open
				// with the name still typed so it can be corrected.
				if (refusal == null) onDismiss() else Toast.makeText(context, refusal, Toast.LENGTH_SHORT).show()
			}) { Text(stringResource(R.string.controller_categories_action_add)) }
		},
		dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
		title = { Text(stringResource(R.string.categories_add_title)) },
		text = { AndroidView({ binding.root }) },
	)
}
