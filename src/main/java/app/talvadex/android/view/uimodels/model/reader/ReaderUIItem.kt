package app.talvadex.android.view.uimodels.model.reader

/**
 * A page of the reader.
 */
sealed interface ReaderUIItem {
	/** A chapter: its [text] once loaded, or the [error] that loading it gave. */
	data class ReaderChapterUI(
		val id: Int,
		val title: String,
		val text: String? = null,
		val error: String? = null,
	) : ReaderUIItem
}
