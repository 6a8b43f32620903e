/*
 * Builds the Advanced settings screen. Each row class is a function object with the shape of a
 * lazy list item's compiled content lambda, and it runs its body through invokeComposable with the
 * composer it receives. Checkbox rows read their key from the view model's setting flow and write
 * through setSetting. AdvancedSettingsView turns each one-off action into a click handler that
 * shows a snackbar string, then passes the actions, the view model and the policy state to
 * BrowseFragmentLambda2, whose content fills SettingsScaffold.
 */
package app.talvadex.android.ui.settings.sub

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.common.SettingKey
import app.talvadex.android.di.viewModelDI
import app.talvadex.android.ui.browse.BrowseFragmentLambda2
import app.talvadex.android.ui.settings.SettingsScaffold
import app.talvadex.android.view.compose.LabeledCheckbox
import app.talvadex.android.view.compose.invokeComposable
import app.talvadex.android.view.compose.setting.widget.ListPreferenceWidget
import app.talvadex.android.viewmodel.abstracted.settings.AAdvancedSettingsViewModel
import kotlinx.coroutines.launch

/**
 * A checkbox row of the Advanced settings: [key] read and written through [model].
 */
abstract class AdvancedCheckboxRow(
	@JvmField val model: AAdvancedSettingsViewModel,
	private val key: SettingKey<Boolean>,
	private val title: Int,
	private val summary: Int?,
) : Function3<LazyItemScope, Composer, Int, Unit> {
	/**
	 * The scope and changed arguments go unused, and the body always runs with changed flags of 0.
	 */
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
		// collectAsState gets no initial value, so getSetting has to return a StateFlow. The row
		// starts at the stored value and follows each later write.
		val checked by model.getSetting(key).collectAsState()
		// A null summary id, as the crash report row passes, leaves out the summary line.
		LabeledCheckbox(checked, { model.setSetting(key, it) }, stringResource(title), summary?.let { stringResource(it) })
	}
}

/** The theme row: follow the system, light or dark. */
class AdvancedSettingsContentLambda2(@JvmField val model: AAdvancedSettingsViewModel) : Function3<LazyItemScope, Composer, Int, Unit> {
	/**
	 * Same shape as AdvancedCheckboxRow, but for an Int setting that is picked from a list.
	 */
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
		// The stored Int is matched against the map keys 0, 1 and 2 below.
		val theme by model.getSetting(SettingKey.AppTheme).collectAsState()
		// No summary is passed, so the row shows the label of the current key. A stored value
		// outside 0..2 has no entry and shows no summary line.
		ListPreferenceWidget(
			theme,
			stringResource(R.string.theme),
			entries = mapOf(
				0 to stringResource(R.string.follow_system_theme),
				1 to stringResource(R.string.light),
				2 to stringResource(R.string.dark),
			),
			onSelect = { model.setSetting(SettingKey.AppTheme, it) },
		)
	}
}

/** Extensions are checked against their repository's checksum. */
class AdvancedSettingsContentLambda3(model: AAdvancedSettingsViewModel) : AdvancedCheckboxRow(
	model, SettingKey.VerifyChecksum, R.string.settings_advanced_verify_checksum_title, R.string.settings_advanced_verify_checksum_desc,
)

/** Back pressed twice to leave the app. */
class AdvancedSettingsContentLambda7(model: AAdvancedSettingsViewModel) : AdvancedCheckboxRow(
	model, SettingKey.RequireDoubleBackToExit, R.string.settings_advanced_require_double_back_title, R.string.settings_advanced_require_double_back_desc,
)

/** Novels being read join the library. */
class AdvancedSettingsContentLambda8(model: AAdvancedSettingsViewModel) : AdvancedCheckboxRow(
	model, SettingKey.AutoBookmark, R.string.settings_advanced_auto_bookmark_title, R.string.settings_advanced_auto_bookmark_desc,
)

/** Deleted chapters leave the chapter list too. */
class AdvancedSettingsContentLambda9(model: AAdvancedSettingsViewModel) : AdvancedCheckboxRow(
	model, SettingKey.TrueChapterDelete, R.string.settings_advanced_true_chapter_delete_title, R.string.settings_advanced_true_chapter_delete_desc,
)

/** Requests to one site are spaced out. */
class AdvancedSettingsContentLambda10(model: AAdvancedSettingsViewModel) : AdvancedCheckboxRow(
	model, SettingKey.SiteProtection, R.string.settings_advanced_site_protection_title, R.string.settings_advanced_site_protection_desc,
)

/** A log file of the app's errors. */
class AdvancedSettingsContentLambda11(model: AAdvancedSettingsViewModel) : AdvancedCheckboxRow(
	model, SettingKey.LogToFile, R.string.settings_advanced_log_title, R.string.settings_advanced_log_desc,
)

/** Crash reports. */
class AdvancedSettingsContentLambda12(model: AAdvancedSettingsViewModel) : AdvancedCheckboxRow(
	model, SettingKey.ACRAEnabled, R.string.settings_advanced_enable_acra, null,
)

/**
 * The extension download policy: [state] holds its stored value (the Browse tab reads it too), and the
 * row writes it through [model].
 */
class AdvancedSettingsContentLambda13(
	@JvmField val state: State<*>,
	@JvmField val model: AAdvancedSettingsViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {
	// The value comes from the caller's State rather than from a collect here, so this row and the
	// caller share one subscription.
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
		// state holds a star-projected value, so it is cast to Boolean, and the setting behind it
		// has to be a Boolean.
		LabeledCheckbox(
			state.value as Boolean,
			{ model.setSetting(SettingKey.AcceptedExtensionPolicy, it) },
			stringResource(R.string.settings_advanced_extension_policy_title),
			stringResource(R.string.settings_advanced_extension_policy_desc),
		)
	}
}

/** Sites see the system's user agent. */
class AdvancedSettingsContentLambda14(model: AAdvancedSettingsViewModel) : AdvancedCheckboxRow(
	model, SettingKey.UseSystemUserAgent, R.string.settings_advanced_sua_title, R.string.settings_advanced_sua_desc,
)

/**
 * The Advanced settings screen: its rows come from BrowseFragmentLambda2 with classId 2,
 * and each action tells its outcome in a snackbar.
 */
@Composable
fun AdvancedSettingsView(onBack: () -> Unit) {
	/**
	 * The view model, policy flow and snackbar host are all created in this composable, so every
	 * action below reports to this screen's snackbar host.
	 */
	val model = viewModelDI<AAdvancedSettingsViewModel>()
	/**
	 * The context is read during composition because getString runs later, inside the launched
	 * coroutine.
	 */
	val context = LocalContext.current
	/**
	 * Coroutines launched from this scope are cancelled when the screen leaves composition, and
	 * their pending snackbars go with them.
	 */
	val scope = rememberCoroutineScope()
	/**
	 * Remembered, so the same host survives recomposition and queued snackbars are kept.
	 */
	val snackbarHostState = remember { SnackbarHostState() }
	/**
	 * Collected once here and passed on as a State, not as a value, so readers see later changes
	 * without this function recomposing.
	 */
	val policy = model.getSetting(SettingKey.AcceptedExtensionPolicy).collectAsState()
	/**
	 * Wraps a suspend producer of a string id into a click handler. Each click launches the work,
	 * then shows the string it returned. showSnackbar suspends until the snackbar is dismissed, so
	 * a second action's message waits its turn.
	 */
	val action = { run: suspend () -> Int ->
		{ scope.launch { snackbarHostState.showSnackbar(context.getString(run())) }; Unit }
	}
	/**
	 * The arguments are positional: the purge action, the view model, the cookie, history and
	 * download actions, then the policy state.
	 */
	val content = BrowseFragmentLambda2(
		action {
			// purgeNovelCache returning false picks the failure message; true picks the success
			// message.
			if (model.purgeNovelCache()) R.string.controller_settings_advanced_snackbar_purge_success
			else R.string.controller_settings_advanced_snackbar_purge_failure
		},
		model,
		action { model.clearCookies(); R.string.settings_advanced_clear_cookies_complete },
		action { model.clearHistory(); R.string.settings_advanced_action_done },
		action { model.deleteDownloads(); R.string.settings_advanced_action_done },
		policy,
	)
	/**
	 * content is passed as the LazyListScope content, and the snackbar host from above is passed
	 * so the actions' messages appear in this scaffold.
	 */
	SettingsScaffold({ Text(stringResource(R.string.settings_advanced)) }, onBack, snackbarHostState, content)
}
