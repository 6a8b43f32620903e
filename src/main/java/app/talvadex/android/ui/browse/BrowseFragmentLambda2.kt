/*
 * Backs two callbacks that take one argument, chosen by classId and reading six untyped slots.
 * Branch 0 handles a tap on a browse extension. It checks the policy-acceptance state first, then
 * either passes the installed extension's id to the navigation callback or shows a snackbar from
 * the given scope. Any other classId fills a settings LazyListScope with a fixed run of items,
 * giving each one the cleanup callback or settings view model it needs. Each slot must hold the
 * type its branch casts it to, or invoke throws ClassCastException.
 */
package app.talvadex.android.ui.browse

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance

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
import app.talvadex.android.view.compose.asComposable
import app.talvadex.android.view.uimodels.model.BrowseExtensionUI
import app.talvadex.android.viewmodel.abstracted.ABrowseViewModel
import app.talvadex.android.viewmodel.abstracted.settings.AAdvancedSettingsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
	 * Argument order differs from storage order: isPolicyAccepted goes into fourth and clearHistory
	 * into fifth. The else branch below reads them back from those same slots.
	 */
	constructor(
		purgeNovelCache: () -> Unit,
		model: AAdvancedSettingsViewModel,
		clearCookies: () -> Unit,
		clearHistory: () -> Unit,
		deleteDownloads: () -> Unit,
		isPolicyAccepted: State<*>,
	) : this(purgeNovelCache, model, clearCookies, isPolicyAccepted, clearHistory, deleteDownloads, 2)

	/**
	 * Casts to function types such as (Int) -> Unit can check the arity but not the parameter
	 * types, because those are erased at runtime.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(arg: Any?) {
		when (classId) {
			0 -> {
				val model = first as ABrowseViewModel
				val navigateToExtension = second as (Int) -> Unit
				val scope = third as CoroutineScope
				val isPolicyAccepted = fourth as State<*>
				val snackbarHostState = fifth as SnackbarHostState
				val context = sixth as Context
				val ext = arg as BrowseExtensionUI
				// The policy check comes first. While the policy is not accepted, even an
				// installed extension only shows the no-policy snackbar. A value that is not a
				// Boolean throws here.
				when (isPolicyAccepted.value as Boolean) {
					// showSnackbar suspends until the message is dismissed, so it runs in a
					// coroutine on the given scope and the tap handler returns at once.
					false -> scope.launch {
						snackbarHostState.showSnackbar(
							context.getString(R.string.fragment_browse_ext_snackbar_no_policy)
						)
					}

					true -> {
						if (ext.isInstalled) {
							// Clears the view model's search state before handing the extension id
							// to the navigation callback.
							model.resetSearch()
							navigateToExtension(ext.id)
						} else {
							scope.launch {
								snackbarHostState.showSnackbar(
									context.getString(R.string.fragment_browse_ext_snackbar_not_installed)
								)
							}
						}
					}
				}
			}

			else -> {
				val purgeNovelCache = first as () -> Unit
				val model = second as AAdvancedSettingsViewModel
				val clearCookies = third as () -> Unit
				val clearHistory = fifth as () -> Unit
				val deleteDownloads = sixth as () -> Unit
				val isPolicyAccepted = fourth as State<*>
				val listContent = arg as LazyListScope
				// The items appear in the list in the order of these calls. Each content block is
				// wrapped as a composable lambda under its own fixed key. The cleanup rows use
				// MoreContentLambda with a different number for each action.
				listContent.item(content = composableLambdaInstance(-428638870, true, MoreContentLambda(25, purgeNovelCache)).asComposable())
				listContent.item(content = composableLambdaInstance(1705481171, true, AdvancedSettingsContentLambda2(model)).asComposable())
				listContent.item(content = composableLambdaInstance(587300658, true, AdvancedSettingsContentLambda3(model)).asComposable())
				listContent.item(content = composableLambdaInstance(-530879855, true, MoreContentLambda(26, clearCookies)).asComposable())
				listContent.item(content = composableLambdaInstance(-1649060368, true, MoreContentLambda(27, clearHistory)).asComposable())
				listContent.item(content = composableLambdaInstance(1527726415, true, MoreContentLambda(28, deleteDownloads)).asComposable())
				listContent.item(content = composableLambdaInstance(409545902, true, AdvancedSettingsContentLambda7(model)).asComposable())
				listContent.item(content = composableLambdaInstance(-708634611, true, AdvancedSettingsContentLambda8(model)).asComposable())
				listContent.item(content = composableLambdaInstance(-1826815124, true, AdvancedSettingsContentLambda9(model)).asComposable())
				listContent.item(content = composableLambdaInstance(1349971659, true, AdvancedSettingsContentLambda10(model)).asComposable())
				listContent.item(content = composableLambdaInstance(1232727377, true, AdvancedSettingsContentLambda11(model)).asComposable())
				listContent.item(content = composableLambdaInstance(114546864, true, AdvancedSettingsContentLambda12(model)).asComposable())
				// Only this item also reads isPolicyAccepted, which comes from the fourth slot,
				// alongside the view model.
				listContent.item(
					content = composableLambdaInstance(-1003633649, true, AdvancedSettingsContentLambda13(isPolicyAccepted, model)).asComposable()
				)
				listContent.item(content = composableLambdaInstance(-2121814162, true, AdvancedSettingsContentLambda14(model)).asComposable())
			}
		}
	}
}
