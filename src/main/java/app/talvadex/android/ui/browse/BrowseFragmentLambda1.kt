/*
 * Runs one of three callbacks, chosen by classId, from two untyped arguments. With 0 it installs
 * an extension using the chosen install option. With 1 it sets whether a language is filtered. Any
 * other value draws the filter menu through the given Composer. Each branch casts the arguments to
 * the types it expects, so a mismatched argument throws ClassCastException.
 */
package app.talvadex.android.ui.browse

import androidx.compose.runtime.Composer

import app.talvadex.android.domain.model.local.ExtensionInstallOptionEntity
import app.talvadex.android.view.compose.invokeComposable
import app.talvadex.android.view.uimodels.model.BrowseExtensionUI
import app.talvadex.android.viewmodel.abstracted.ABrowseViewModel

class BrowseFragmentLambda1 private constructor(
	// Selects which of the merged lambda bodies runs
	val classId: Int,
	val model: ABrowseViewModel,
) : (Any?, Any?) -> Unit {

	/**
	 * Does not store id and always sets classId to 2, so invoke only draws the filter menu.
	 */
	constructor(model: ABrowseViewModel, id: Int) : this(2, model)

	constructor(model: ABrowseViewModel, classId: Int, marker: Byte) : this(classId, model)

	override fun invoke(
		arg1: Any?,
		arg2: Any?,
	) {
		when (classId) {
			0 -> model.installExtension(arg1 as BrowseExtensionUI, arg2 as ExtensionInstallOptionEntity)
			1 -> model.setLanguageFiltered(arg1 as String, arg2 as Boolean)
			else -> invokeComposable(arg1 as Composer) { BrowseControllerFilterMenu(model) }
		}
	}

}
