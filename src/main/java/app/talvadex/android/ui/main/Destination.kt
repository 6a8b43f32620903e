package app.talvadex.android.ui.main

import kotlinx.serialization.Serializable

/**
 * Routes of the app's navigation graph.
 */
@Serializable
sealed interface Destination {
	@Serializable
	data object Library : Destination

	@Serializable
	data object Browse : Destination

	@Serializable
	data object Updates : Destination

	@Serializable
	data object More : Destination
}
