/*
 * Shows a settings row that opens a multi-select dialog, one checkbox per restriction label. The
 * dialog is seeded from each key's current stored value and edits a local selection list. Cancel
 * or dismiss discards that list. Confirm hands the list, the dialog flag, the map and the
 * repository to RestrictionSelectAction, and launchIO stores one key's Boolean from such a
 * selection.
 */
package app.talvadex.android.view.compose.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.view.compose.LabeledCheckbox
import app.talvadex.android.view.compose.setting.widget.MultiSelectDialogToggle
import app.talvadex.android.view.compose.setting.widget.PreferenceRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A row of restrictions: each label of [restrictions] (a string id) switches its setting. A click
 * opens a dialog with a checkbox per label; its confirm writes every setting and closes it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RestrictionSelectPreferenceWidget(
	title: String,
	description: Int,
	restrictions: LinkedHashMap<Int, SettingKey<Boolean>>,
	repo: ISettingsRepository,
) {
	// Remembered, so the dialog stays open across recompositions until a toggle clears it.
	val isDialogShown = remember { mutableStateOf(false) }
	// The row's click toggle gets the shown flag and the number 0, as the dialog's other toggles
	// get 1 and 2.
	PreferenceRow(title, stringResource(description), Modifier.clickable(onClick = MultiSelectDialogToggle(isDialogShown, 0) as () -> Unit))
	if (isDialogShown.value) {
		// Each key's flow is collected only while the dialog is shown. Example: A→k1 true, B→k2
		// false gives stored = {A}.
		val stored = restrictions.filter { repo.getFlow(it.value).collectAsState().value }.keys
		// This remember sits inside the if block, so it is forgotten on close and reseeded from
		// the stored values on each opening. Later flow changes do not reseed an open dialog.
		val selected = remember { stored.toMutableStateList() }
		AlertDialog(
			onDismissRequest = MultiSelectDialogToggle(isDialogShown, 1) as () -> Unit,
			confirmButton = {
				TextButton(RestrictionSelectAction(selected, isDialogShown, restrictions, repo) as () -> Unit) {
					Text(stringResource(android.R.string.ok))
				}
			},
			dismissButton = {
				TextButton(MultiSelectDialogToggle(isDialogShown, 2) as () -> Unit) { Text(stringResource(android.R.string.cancel)) }
			},
			title = { Text(title) },
			text = {
				Column {
					for (label in restrictions.keys)
						// Checking adds the label id and unchecking removes it. Nothing is stored
						// until confirm.
						LabeledCheckbox(label in selected, { if (it) selected.add(label) else selected.remove(label) }, stringResource(label))
				}
			},
		)
	}
}

/** Stores as [key] whether [selected] holds [option], in the background. */
fun launchIO(repo: ISettingsRepository, key: SettingKey<Boolean>, selected: Set<*>, option: Int) {
	// Runs on the IO dispatcher in a scope of its own, not tied to any screen. Example: selected
	// {A} with option B stores false.
	CoroutineScope(Dispatchers.IO).launch { repo.set(key, option in selected) }
}
