/*
 * Draws the shared row layout for settings widgets: a text column that fills the free width,
 * followed by an optional trailing composable.
 */
package app.talvadex.android.view.compose.setting.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The frame of a settings row: [title] over [summary], with [trailing] (a checkbox, a button) at the end.
 */
@Composable
fun PreferenceRow(title: String, summary: String?, modifier: Modifier = Modifier, trailing: @Composable () -> Unit = {}) {
	// The caller's modifier is applied before the width and padding, so a clickable it carries
	// covers the whole padded row.
	Row(modifier.fillMaxWidth().padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
		// weight(1f) gives the text whatever width the trailing content leaves, so long titles
		// wrap instead of pushing the trailing content off the row.
		Column(Modifier.weight(1f)) {
			Text(title, style = MaterialTheme.typography.titleMedium)
			// A null summary draws a single-line row.
			if (summary != null) Text(summary, style = MaterialTheme.typography.bodyMedium)
		}
		// The default trailing lambda draws nothing.
		trailing()
	}
}
