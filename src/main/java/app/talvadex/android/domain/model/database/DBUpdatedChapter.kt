package app.talvadex.android.domain.model.database

/** A chapter that a refresh found new, with its novel's title, as the Updates tab lists it. */
data class DBUpdatedChapter(
	val chapterID: Int,
	val novelID: Int,
	val novelTitle: String,
	val chapterTitle: String,
	val time: Long,
)
