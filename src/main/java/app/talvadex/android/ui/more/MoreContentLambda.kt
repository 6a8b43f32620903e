package app.talvadex.android.ui.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.view.compose.invokeComposable
import app.talvadex.android.view.compose.setting.widget.ButtonPreferenceWidget

/**
 * Action rows of the Advanced settings merged into one class; [classId] picks the row whose button
 * runs [action]: 25 purges the novel cache, 26 clears cookies, 27 clears the reading history, any
 * other value deletes all downloads.
 */
class MoreContentLambda(
	@JvmField val classId: Int,
	@JvmField val action: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		// Rows 27 and the default have no summary, so a null summary id is passed on as a null
		// string. Any unexpected classId gives the delete-all-downloads row, but its button still
		// runs whatever action was passed.
		val (title, summary, button) = when (classId) {
			25 -> Triple(R.string.settings_advanced_purge_novel_cache, R.string.remove_novel_cache, R.string.settings_advanced_purge_button)
			26 -> Triple(R.string.settings_advanced_clear_cookies_title, R.string.settings_advanced_clear_cookies_desc, R.string.settings_advanced_clear_cookies_button)
			27 -> Triple(R.string.fragment_history_menu_clear, null, R.string.settings_advanced_clear_button)
			else -> Triple(R.string.controller_downloads_delete_all_title, null, R.string.settings_advanced_delete_button)
		}
		invokeComposable(composer) {
			ButtonPreferenceWidget(stringResource(title), summary?.let { stringResource(it) }, stringResource(button), action)
		}
	}
}
