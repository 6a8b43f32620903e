package app.talvadex.android.ui.main.graph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A home destination's frame: the top bar with its title and the shared navigation icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTitleView(title: String, navigationIcon: @Composable () -> Unit) {
	Scaffold(topBar = { TopAppBar(title = { Text(title) }, navigationIcon = navigationIcon) }) { padding ->
		Box(Modifier.padding(padding))
	}
}
