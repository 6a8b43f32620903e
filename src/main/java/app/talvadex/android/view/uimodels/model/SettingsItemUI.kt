package app.talvadex.android.view.uimodels.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * One setting of an extension: a switch for a Boolean [value], a choice among [choices] for an Int
 * one, a text field for a String one.
 */
data class SettingsItemUI(
	val id: Int,
	val title: String,
	val value: Any,
	val choices: ImmutableList<String> = persistentListOf(),
)
