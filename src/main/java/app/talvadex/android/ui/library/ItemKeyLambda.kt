package app.talvadex.android.ui.library

/**
 * Key of a lazy grid item ([classId] 8): what [keySelector] gives for the element of [list] at the
 * item's index.
 */
class ItemKeyLambda(
	@JvmField val classId: Int,
	@JvmField val keySelector: (Any?) -> Any,
	@JvmField val list: List<*>,
) : (Int) -> Any {
	/**
	 * Throws for an index outside list. Each key must be unique within the grid.
	 */
	override fun invoke(index: Int): Any = keySelector(list[index])
}
