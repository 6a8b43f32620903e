/*
 * Draws an icon button that calls onBack on a press; SettingsScaffold uses it as its navigation
 * icon.
 */
package app.talvadex.android.view.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The back arrow of a screen's top bar.
 */
@Suppress("DEPRECATION")
@Composable
fun NavigateBackButton(onBack: () -> Unit) {
	// ArrowBack is the deprecated non-mirrored icon, and the file's Suppress annotation covers
	// that use.
	IconButton(onBack) { Icon(Icons.Filled.ArrowBack, null) }
}
