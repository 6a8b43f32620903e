package app.talvadex.android.ui.about

/**
 * Content-type lambda of a list ([classId] 5 the library grid, 8 a novel's genres): its items are
 * of one type, so each item's content type is null.
 */
class AboutFragmentKtAboutContentItemsDefault3(
	@JvmField val classId: Int,
	@JvmField val items: List<*>,
) : (Int) -> Any? {
	/**
	 * Returns null for every index, so all items share one content type.
	 */
	override fun invoke(index: Int): Any? = null
}
