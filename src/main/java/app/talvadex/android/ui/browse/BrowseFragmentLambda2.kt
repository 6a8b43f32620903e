package app.talvadex.android.ui.browse

import android.content.Context

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

import app.talvadex.android.R
import app.talvadex.android.ui.more.MoreContentLambda
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda10
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda11
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda12
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda13
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda14
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda2
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda3
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda7
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda8
import app.talvadex.android.ui.settings.sub.AdvancedSettingsContentLambda9
import app.talvadex.android.view.uimodels.model.BrowseExtensionUI
import app.talvadex.android.viewmodel.abstracted.ABrowseViewModel
import app.talvadex.android.viewmodel.abstracted.settings.AAdvancedSettingsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

class BrowseFragmentLambda2(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val fourth: Any?,
	val fifth: Any?,
	val sixth: Any?,
	// Selects which of the merged lambda bodies runs
	val classId: Int,
) : (Any?) -> Unit {

	/**
	 * Argument order differs from storage order: state goes into fourth and fifthItemAction into
	 * fifth. The else branch below reads them back from those same slots.
	 */
	constructor(
		firstItemAction: () -> Unit,
		model: AAdvancedSettingsViewModel,
		fourthItemAction: () -> Unit,
		fifthItemAction: () -> Unit,
		sixthItemAction: () -> Unit,
		state: State<*>,
	) : this(firstItemAction, model, fourthItemAction, state, fifthItemAction, sixthItemAction, 2)

	@Suppress("UNCHECKED_CAST")
	override fun invoke(arg: Any?) {
		// Each body casts the six stored slots and arg to its own types. The constructor used must
		// therefore match classId.
		when (classId) {
			0 -> {
				val model = first as ABrowseViewModel
				val navigateToExtension = second as (Int) -> Unit
				val scope = third as CoroutineScope
				val shouldDownloadPolicy = fourth as State<*>
				val snackbarHostState = fifth as SnackbarHostState
				val context = sixth as Context
				val ext = arg as BrowseExtensionUI
				// The policy is checked first. When it is false, the snackbar explains that and
				// nothing happens, even for an installed extension.
				when (shouldDownloadPolicy.value as Boolean) {
					false -> scope.launch {
						snackbarHostState.showSnackbar(
							context.getString(R.string.fragment_browse_ext_snackbar_no_policy)
						)
					}

					true -> {
						if (ext.isInstalled) {
							// The search is reset before navigating, so the browse screen does not
							// keep a stale query.
							model.resetSearch()
							navigateToExtension(ext.id)
						} else {
							// The snackbar call suspends, so it has to be launched in the scope.
							scope.launch {
								snackbarHostState.showSnackbar(
									context.getString(R.string.fragment_browse_ext_snackbar_not_installed)
								)
							}
						}
					}
				}
			}

			1 -> {
				val placeables = first as Array<*>
				val measurables = second as List<*>
				val measureScope = third as MeasureScope
				val boxWidth = fourth as Ref.IntRef
				val boxHeight = fifth as Ref.IntRef
				val measurePolicy = sixth as BoxMeasurePolicy
				val placementScope = arg as PlacementScope
				// Placeables and measurables are paired by position. measurables must have at
				// least as many entries as placeables, or the lookup throws
				// IndexOutOfBoundsException.
				var index = 0
				for (placeable in placeables) {
					// Every child is placed using the same box width and height and the policy's
					// alignment. The children differ only in their own size and measurable.
					placeInBox(
						placementScope,
						placeable as Placeable,
						measurables[index] as Measurable,
						measureScope.layoutDirection,
						boxWidth.element,
						boxHeight.element,
						measurePolicy.alignment
					)
					index++
				}
			}

			else -> {
				val firstItemAction = first as () -> Unit
				val model = second as AAdvancedSettingsViewModel
				val fourthItemAction = third as () -> Unit
				val fifthItemAction = fifth as () -> Unit
				val sixthItemAction = sixth as () -> Unit
				val state = fourth as State<*>
				val listContent = arg as LazyListIntervalContent
				// Items are added in a fixed order, and that order is the order the settings rows
				// appear in the list. Each row keeps its own constant key, so reordering these
				// lines must keep each key with its lambda.
				listContent.item(content = ComposableLambdaImpl(-428638870, MoreContentLambda(25, firstItemAction), true))
				listContent.item(content = ComposableLambdaImpl(1705481171, AdvancedSettingsContentLambda2(model), true))
				listContent.item(content = ComposableLambdaImpl(587300658, AdvancedSettingsContentLambda3(model), true))
				// The numbers 25 to 28 pick which MoreContentLambda body draws the row for each
				// action.
				listContent.item(content = ComposableLambdaImpl(-530879855, MoreContentLambda(26, fourthItemAction), true))
				listContent.item(content = ComposableLambdaImpl(-1649060368, MoreContentLambda(27, fifthItemAction), true))
				listContent.item(content = ComposableLambdaImpl(1527726415, MoreContentLambda(28, sixthItemAction), true))
				listContent.item(content = ComposableLambdaImpl(409545902, AdvancedSettingsContentLambda7(model), true))
				listContent.item(content = ComposableLambdaImpl(-708634611, AdvancedSettingsContentLambda8(model), true))
				listContent.item(content = ComposableLambdaImpl(-1826815124, AdvancedSettingsContentLambda9(model), true))
				listContent.item(content = ComposableLambdaImpl(1349971659, AdvancedSettingsContentLambda10(model), true))
				listContent.item(content = ComposableLambdaImpl(1232727377, AdvancedSettingsContentLambda11(model), true))
				listContent.item(content = ComposableLambdaImpl(114546864, AdvancedSettingsContentLambda12(model), true))
				// This is the only row that also receives the state, the one stored in the fourth
				// slot.
				listContent.item(
					content = ComposableLambdaImpl(-1003633649, AdvancedSettingsContentLambda13(state, model), true)
				)
				listContent.item(content = ComposableLambdaImpl(-2121814162, AdvancedSettingsContentLambda14(model), true))
			}
		}
	}
}
