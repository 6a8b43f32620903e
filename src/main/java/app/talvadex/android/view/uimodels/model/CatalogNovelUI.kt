package app.talvadex.android.view.uimodels.model

/**
 * A novel of a catalogue page, stored under [id].
 */
data class CatalogNovelUI(val id: Int, val title: String)
