package app.talvadex.android.common.enums

/**
 * How a novel's chapters are ordered: by their place in the source, or by upload date.
 */
enum class ChapterSortType {
	/**
	 * SOURCE orders by each chapter's order; a novel's settings default to it.
	 */
	SOURCE, UPLOAD
}
