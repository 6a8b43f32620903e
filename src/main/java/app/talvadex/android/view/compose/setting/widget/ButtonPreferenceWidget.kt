/*
 * Shows a settings row with a trailing button. The theme's four button colors are packed into
 * Longs for the app's ButtonColors holder, then unpacked into Material's button colors.
 */
package app.talvadex.android.view.compose.setting.widget

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.talvadex.android.view.compose.ButtonColors

/**
 * An action row: [title] and [summary] with a button labelled [buttonText] that runs [onClick], in
 * the theme's primary colors.
 */
@Composable
fun ButtonPreferenceWidget(title: String, summary: String?, buttonText: String, onClick: () -> Unit) {
	val scheme = MaterialTheme.colorScheme
	// Positional order: primary, onPrimary, surfaceVariant, outline. They are read back by
	// property name two lines down.
	val colors = ButtonColors(scheme.primary.packed, scheme.onPrimary.packed, scheme.surfaceVariant.packed, scheme.outline.packed)
	PreferenceRow(title, summary) {
		// The colors are rebuilt on each composition from the current scheme.
		Button(onClick, colors = colors.run {
			// Order of buttonColors: container, content, disabled container, disabled content.
			ButtonDefaults.buttonColors(containerColor.color, contentColor.color, disabledContainerColor.color, disabledContentColor.color)
		}) { Text(buttonText) }
	}
}

/**
 * Color.value is a ULong. toLong keeps the same 64 bits, so no color information is lost.
 */
private val Color.packed get() = value.toLong()

/**
 * toULong reverses the packing bit for bit, so the Color built here equals the original.
 */
private val Long.color get() = Color(toULong())
