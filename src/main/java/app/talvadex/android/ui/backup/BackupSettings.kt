/*
 * Shows the backup settings screen, where the user picks the conditions that restrict the
 * automatic backup and can run a backup now. Pressing the button opens a dialog, and each of its
 * two buttons starts a backup with a different external flag. The backup runs in a coroutine tied
 * to this screen, and a snackbar then reports whether it produced a file.
 */
package app.talvadex.android.ui.backup

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.common.SettingKey
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.ui.settings.SettingsScaffold
import app.talvadex.android.view.compose.setting.RestrictionSelectPreferenceWidget
import app.talvadex.android.view.compose.setting.widget.ButtonPreferenceWidget
import app.talvadex.android.viewmodel.abstracted.settings.ABackupSettingsViewModel
import kotlinx.coroutines.launch

/**
 * The Backup settings screen: the restrictions of the automatic backup, and a backup made now to the
 * location that its dialog asks for.
 */
@Composable
fun BackupSettingsView(onBack: () -> Unit) {
	val model = viewModelDI<ABackupSettingsViewModel>()
	val context = LocalContext.current
	val scope = rememberCoroutineScope()
	val snackbarHostState = remember { SnackbarHostState() }
	// This flag alone decides whether the location dialog is shown; the button sets it and backup
	// clears it.
	var isLocationDialogShown by remember { mutableStateOf(false) }
	// The dialog is hidden before the coroutine starts, so it closes at once rather than staying
	// up while the backup runs.
	val backup = { external: Boolean ->
		isLocationDialogShown = false
		scope.launch {
			val file = model.backup(external)
			// A null file picks the invalid-backup message, and any other result picks the
			// completion message.
			snackbarHostState.showSnackbar(context.getString(if (file != null) R.string.worker_backup_complete else R.string.export_backup_notification_invalid_backup))
		}
		Unit
	}
	SettingsScaffold({ Text(stringResource(R.string.backup)) }, onBack, snackbarHostState) {
		item(content = lambda_4)
		item {
			// linkedMapOf keeps insertion order, so the restriction rows appear in the order
			// listed here.
			RestrictionSelectPreferenceWidget(
				stringResource(R.string.settings_backup_cycle_title),
				R.string.settings_backup_cycle_desc,
				linkedMapOf(
					R.string.backup_restore_low_battery to SettingKey.BackupRestrictLowBattery,
					R.string.backup_restore_low_storage to SettingKey.BackupRestrictLowStorage,
					R.string.backup_restore_only_idle to SettingKey.BackupOnlyWhenIdle,
				),
				model.settingsRepo,
			)
		}
		item {
			ButtonPreferenceWidget(stringResource(R.string.settings_backup_export), null, stringResource(R.string.backup_now)) {
				isLocationDialogShown = true
			}
		}
	}
	// Confirm calls backup(false) and dismiss calls backup(true); tapping outside the dialog only
	// hides it and starts no backup.
	if (isLocationDialogShown) AlertDialog(
		onDismissRequest = { isLocationDialogShown = false },
		confirmButton = { TextButton({ backup(false) }, content = lambda_2) },
		dismissButton = { TextButton({ backup(true) }, content = lambda_1) },
		title = lambda_3,
	)
}
