/*
 * Builds the rows of an extension's settings list. SettingsItemAsCompose adds one lazy item per
 * setting. SettingsItemRow lays each item out as a title with a control chosen from the value's
 * type. ChoiceSetting is the dropdown control that both this list and ListingSelectorLambda use.
 * Each control writes back through the view model as soon as it changes, but it shows item.value,
 * so the display changes only when a new settings list is passed in.
 */
package app.talvadex.android.ui.extensionsConfigure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.talvadex.android.view.uimodels.model.SettingsItemUI
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Adds one row per extension setting to [scope]; a change is saved through [viewModel].
 */
fun SettingsItemAsCompose(
	scope: LazyListScope,
	viewModel: AExtensionConfigureViewModel,
	settings: ImmutableList<SettingsItemUI>,
) {
	// Keying items by setting id keeps each row's remembered state, such as an open menu, with its
	// setting if the list reorders; ids must be unique, since duplicate keys make a lazy list
	// throw.
	scope.items(settings, key = { it.id }) { item ->
		SettingsItemRow(item.title) {
			// A Boolean gets a switch, an Int an index into item.choices, and every other type a
			// half-width text field of toString(), which saves back the typed String rather than
			// the original type.
			when (val value = item.value) {
				is Boolean -> Switch(value, { viewModel.saveSetting(item.id, it) })
				is Int -> ChoiceSetting(item.choices, value) { viewModel.saveSetting(item.id, it) }
				else -> TextField(value.toString(), { viewModel.saveSetting(item.id, it) }, Modifier.fillMaxWidth(0.5f))
			}
		}
	}
}

@Composable
internal fun SettingsItemRow(title: String, control: @Composable () -> Unit) {
	// SpaceBetween puts the title at the start and the control at the end of the full-width row.
	Row(
		Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically,
	) {
		Text(title)
		control()
	}
}

/** A button showing the chosen entry of [choices], which opens a menu of them all. */
@Composable
internal fun ChoiceSetting(choices: List<String>, selection: Int, onSelect: (Int) -> Unit) {
	// Remembered across recompositions; the menu starts closed and is closed again when it is
	// dismissed or an entry is picked.
	var expanded by remember { mutableStateOf(false) }
	TextButton({ expanded = true }) {
		// An out-of-range selection, such as -1 or an index past the end, shows an empty label
		// instead of throwing.
		Text(choices.getOrElse(selection) { "" })
		DropdownMenu(expanded, { expanded = false }) {
			choices.forEachIndexed { index, choice ->
				DropdownMenuItem({ Text(choice) }, {
					// The menu closes first, then onSelect gets the entry's position, not its
					// text: picking the second choice passes 1.
					expanded = false
					onSelect(index)
				})
			}
		}
	}
}
