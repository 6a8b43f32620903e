/*
 * Shows the extension configuration header with the extension's name and an uninstall button, and
 * a confirmation dialog while isDialogShown holds true; confirming calls the view model's
 * uninstall.
 */
package app.talvadex.android.ui.extensionsConfigure

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel

/**
 * Sticky header of the extension configuration: the extension's name and its uninstall button,
 * which [onUninstall] answers by showing the confirmation that [isDialogShown] tells of.
 */
@Composable
fun ExtensionConfigureHeader(
	viewModel: AExtensionConfigureViewModel,
	isDialogShown: State<*>,
	onUninstall: () -> Unit,
) {
	// The name comes from the view model's flow and fills both the header and the dialog title.
	val name by viewModel.extensionName.collectAsState()
	Surface {
		SettingsItemRow(name) {
			TextButton(onUninstall) { Text(stringResource(R.string.uninstall)) }
		}
	}
	// Because the State's type is unknown, only a value equal to true shows the dialog; any other
	// value keeps it hidden.
	if (isDialogShown.value == true) {
		// Cancel and dismissal call onUninstall, the same callback as the header button, and only
		// the confirm button calls viewModel.uninstall().
		AlertDialog(
			onDismissRequest = onUninstall,
			confirmButton = { TextButton({ viewModel.uninstall() }) { Text(stringResource(R.string.uninstall)) } },
			dismissButton = { TextButton(onUninstall) { Text(stringResource(android.R.string.cancel)) } },
			title = { Text(name, style = MaterialTheme.typography.titleLarge) },
		)
	}
}
