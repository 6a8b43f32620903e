package app.talvadex.android.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.talvadex.android.view.compose.setting.widget.PreferenceRow

/**
 * A checkbox row: [title] and [summary] with the box at the end; a click anywhere on the row toggles
 * [checked] through [onCheckedChange].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LabeledCheckbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, title: String, summary: String? = null) {
	// The toggle is handed to clickable as a plain function type, so a click anywhere on the row
	// flips the box.
	PreferenceRow(title, summary, Modifier.clickable(onClick = LabeledCheckboxToggle(onCheckedChange, checked, 0) as () -> Unit)) {
		// The box takes no click handler (null), so it never toggles on its own.
		Checkbox(checked, null)
	}
}
