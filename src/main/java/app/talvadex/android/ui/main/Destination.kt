/*
 * Lists every screen route as a serializable type, so the navigation graph can register and match
 * destinations by class and read arguments back with toRoute. The objects take no arguments. The
 * data classes carry the ids their screens load, and their property names are the keys of the
 * route's arguments.
 */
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

	@Serializable
	data class Novel(val novelID: Int) : Destination

	@Serializable
	data class Reader(val novelID: Int, val chapterID: Int) : Destination

	@Serializable
	data class Catalogue(val extensionID: Int) : Destination

	@Serializable
	data class ConfigureExtension(val extensionID: Int) : Destination

	@Serializable
	data object Repositories : Destination

	@Serializable
	data object Categories : Destination

	@Serializable
	data object Settings : Destination

	@Serializable
	data object AdvancedSettings : Destination

	@Serializable
	data object BackupSettings : Destination

	@Serializable
	data object About : Destination
}
