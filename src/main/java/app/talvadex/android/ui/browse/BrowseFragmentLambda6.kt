/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * composer. classId 0, set by the first public constructor, draws a browse extension entry with
 * its five actions. Any other classId, set by the second, draws a list preference with its
 * repository and setting key. Neither public constructor stores its id, invoke does not read
 * changed, and each branch passes its own fixed value to updateChangedFlags.
 */
package app.talvadex.android.ui.browse

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl

import app.talvadex.android.common.SettingKey
import app.talvadex.android.domain.repository.base.ISettingsRepository
import app.talvadex.android.view.uimodels.model.BrowseExtensionUI

import kotlin.ResultKt

class BrowseFragmentLambda6 private constructor(
	// Selects which of the merged lambda bodies runs
	val classId: Int,
	val first: Any?,
	val handler: Function1<*, *>,
	val second: Any?,
	val third: Function<*>,
	val fourth: Function<*>,
	val fifth: Any?,
	val sixth: Any?,
) : (Any?, Any?) -> Unit {

	constructor(
		ui: BrowseExtensionUI,
		handler: Function1<*, *>,
		firstAction: Function0<*>,
		secondAction: Function0<*>,
		thirdAction: Function0<*>,
		fourthAction: Function0<*>,
		fifthAction: Function0<*>,
		id: Int,
	) : this(0, ui, handler, firstAction, secondAction, thirdAction, fourthAction, fifthAction)

	/**
	 * handler keeps its own slot even though it is passed third, so choices goes into second.
	 * invoke restores the title, choices, handler order when it calls the preference content.
	 */
	constructor(
		title: String,
		choices: List<*>,
		handler: Function1<*, *>,
		secondHandler: Function1<*, *>,
		thirdHandler: Function1<*, *>,
		repository: ISettingsRepository,
		key: SettingKey<*>,
		id: Int,
	) : this(1, title, handler, choices, secondHandler, thirdHandler, repository, key)

	override fun invoke(composer: Any?, changed: Any?) {
		when (classId) {
			0 -> ResultKt.BrowseExtensionContent(
				first as BrowseExtensionUI,
				handler,
				second as Function0<*>,
				third as Function0<*>,
				fourth as Function0<*>,
				fifth as Function0<*>,
				sixth as Function0<*>,
				composer as ComposerImpl,
				AnchoredGroupPath.updateChangedFlags(1)
			)

			else -> ResultKt.ListPreferenceSettingContent(
				first as String,
				second as List<*>,
				handler,
				third as Function1<*, *>,
				fourth as Function1<*, *>,
				fifth as ISettingsRepository,
				sixth as SettingKey<*>,
				composer as ComposerImpl,
				AnchoredGroupPath.updateChangedFlags(100884865)
			)
		}
	}
}
