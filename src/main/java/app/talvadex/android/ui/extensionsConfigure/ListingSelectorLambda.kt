/*
 * Shows one row of the extension configuration list once the listing selection state holds data.
 * The row is a choice button titled with the listings string, and picking an entry passes that
 * entry's index to the view model.
 */
package app.talvadex.android.ui.extensionsConfigure

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.talvadex.android.R
import app.talvadex.android.view.compose.invokeComposable
import app.talvadex.android.view.uimodels.ListingSelectionData
import app.talvadex.android.viewmodel.abstracted.AExtensionConfigureViewModel

/**
 * Item of the extension configuration list ([classId] 5): picks the listing that the extension's
 * catalogue opens with.
 */
class ListingSelectorLambda(
	@JvmField val classId: Int,
	@JvmField val viewModel: AExtensionConfigureViewModel,
	@JvmField val listingSelection: State<ListingSelectionData?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		// A null selection returns before invokeComposable, so the item draws nothing until the
		// state is filled.
		val data = listingSelection.value ?: return
		invokeComposable(composer) {
			SettingsItemRow(stringResource(R.string.listings)) {
				ChoiceSetting(data.choices, data.selection) { viewModel.setSelectedListing(it) }
			}
		}
	}
}
