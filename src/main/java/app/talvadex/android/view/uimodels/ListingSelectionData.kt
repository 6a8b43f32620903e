package app.talvadex.android.view.uimodels

import kotlinx.collections.immutable.ImmutableList

/**
 * The listings an extension offers and the one that its catalogue opens with.
 */
data class ListingSelectionData(
	val choices: ImmutableList<String>,
	val selection: Int,
)
