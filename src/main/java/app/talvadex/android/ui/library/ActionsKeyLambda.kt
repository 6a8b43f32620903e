package app.talvadex.android.ui.library

import app.talvadex.android.view.uimodels.model.LibraryNovelUI

/**
 * Key selector of the library grid ([classId] 2): a novel's id.
 */
class ActionsKeyLambda(@JvmField val classId: Int) : (Any?) -> Any {
	/**
	 * Throws ClassCastException for anything but a LibraryNovelUI, null included.
	 */
	override fun invoke(item: Any?): Any = (item as LibraryNovelUI).id
}
