package app.talvadex.android.view.compose.setting.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A setting with one value of [entries]: the row shows [summary], or the chosen entry without one; a
 * click opens a dialog of the entries, and choosing one passes its key to [onSelect].
 */
@Composable
fun <T> ListPreferenceWidget(
	value: T,
	title: String,
	summary: String? = null,
	enabled: Boolean = true,
	entries: Map<T, String>,
	onSelect: (T) -> Unit,
) {
	var isDialogShown by remember { mutableStateOf(false) }
	// Without a summary the row shows the label of value, or nothing when value is not a key of
	// entries.
	PreferenceRow(title, summary ?: entries[value], Modifier.clickable(enabled) { isDialogShown = true })
	// There is no confirm button: a tap on an entry applies it at once, and dismissing leaves the
	// value as it was.
	if (isDialogShown) AlertDialog(
		onDismissRequest = { isDialogShown = false },
		confirmButton = {},
		title = { Text(title) },
		text = {
			Column {
				entries.forEach { (key, label) ->
					Row(
						Modifier.fillMaxWidth().clickable { onSelect(key); isDialogShown = false },
						verticalAlignment = Alignment.CenterVertically,
					) {
						// The radio takes no click handler; the whole row makes the choice.
						RadioButton(key == value, null)
						Text(label)
					}
				}
			}
		},
	)
}
