package app.talvadex.android.ui.about

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.talvadex.android.BuildConfig
import app.talvadex.android.R
import app.talvadex.android.ui.main.HomeViewContent3Lambda4
import app.talvadex.android.ui.settings.SettingsScaffold
import kotlinx.collections.immutable.toImmutableList

/** The link rows of About; the project has no published addresses yet, so these are placeholders. */
private val links = listOf(
	R.string.github to "https://talvadex.example/source",
	R.string.license to "https://talvadex.example/license",
	R.string.privacy_policy to "https://talvadex.example/privacy",
)

/**
 * The About screen: the app's version, then rows that open their links in a browser. The list is
 * HomeViewContent3Lambda4 with classId 4, with rows of (text, link or null).
 */
@Composable
fun AboutView(onBack: () -> Unit) {
	// Captured for the click lambda below, which opens links with it.
	val context = LocalContext.current
	// The first row is the app name and VERSION_NAME joined by a space. Its link is null, so
	// tapping it opens nothing.
	val items = listOf("${stringResource(R.string.app_name)} ${BuildConfig.VERSION_NAME}" to null) +
		links.map { (title, url) -> stringResource(title) to url }
	// Every item must be a Pair whose first is a String and whose second is a String or null. The
	// casts in these lambdas throw otherwise.
	val content = HomeViewContent3Lambda4(
		items.toImmutableList(),
		{ item: Any? -> (item as Pair<*, *>).second?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it as String))) }; Unit },
		{ item: Any? -> (item as Pair<*, *>).first as String },
		{ _: Any? -> onBack() },
		remember { mutableStateOf<(() -> Unit)?>(null) },
		4,
	)
	// Runs the built content with the scaffold's list scope as its receiver.
	SettingsScaffold({ Text(stringResource(R.string.about)) }, onBack) { content(this) }
}
