package app.talvadex.android.ui.about

/**
 * Content-type lambda of the About list ([classId] 3): all its rows are of one type, so each
 * item's content type is null.
 */
class AboutContentItems3(
	@JvmField val classId: Int,
	@JvmField val items: List<*>,
) : (Int) -> Any? {
	/**
	 * Returns null for every index, even one outside items, and never reads items.
	 */
	override fun invoke(index: Int): Any? = null
}
