/*
 * Shows an installed extension's configuration screen. The extension id goes to the view model,
 * and the screen closes once the view model reports the extension uninstalled. The dialog flag and
 * a function that flips it, plus the listing selection and settings as State objects, are passed
 * to HomeViewContent3Lambda4, which fills the LazyColumn.
 */
package app.talvadex.android.ui.extensionsConfigure

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.ui.main.HomeViewContent3Lambda4
import app.talvadex.android.view.compose.NavigateBackButton
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel

/**
 * An installed extension's configuration: its header with the uninstall button, the listing its
 * catalogue opens with, and its settings (HomeViewContent3Lambda4 with classId 5).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigureExtensionView(extensionID: Int, onBack: () -> Unit) {
	val viewModel = viewModelDI<AExtensionConfigureViewModel>()
	// Keyed on extensionID, so the id is set again only when it changes.
	LaunchedEffect(extensionID) { viewModel.setExtensionID(extensionID) }
	val isUninstalled by viewModel.isUninstalled.collectAsState()
	// Runs again whenever isUninstalled changes, and leaves the screen the first time it is true.
	LaunchedEffect(isUninstalled) { if (isUninstalled) onBack() }
	// The dialog flag is passed as a whole MutableState and flipped by the lambda below, so one
	// callback both shows and hides the dialog.
	val isDialogShown = remember { mutableStateOf(false) }
	// Listing selection and settings stay as State objects and are read by whatever receives them,
	// not here.
	val listingSelection = viewModel.listingSelection.collectAsState()
	val settings = viewModel.settings.collectAsState()
	Scaffold(
		topBar = { TopAppBar({ Text(stringResource(R.string.settings)) }, navigationIcon = { NavigateBackButton(onBack) }) },
	) { padding ->
		LazyColumn(Modifier.padding(padding)) {
			// invoke(this) runs the content inside this LazyColumn's scope.
			HomeViewContent3Lambda4(
				viewModel, isDialogShown, { isDialogShown.value = !isDialogShown.value }, listingSelection, settings, 5,
			).invoke(this)
		}
	}
}
