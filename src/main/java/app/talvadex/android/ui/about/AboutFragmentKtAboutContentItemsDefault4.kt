package app.talvadex.android.ui.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.talvadex.android.ui.novel.NovelGenre
import app.talvadex.android.view.compose.invokeComposable

/**
 * Item-content lambda of `items(list)` over [items]; [classId] 2 draws each item as a novel's genre.
 */
class AboutFragmentKtAboutContentItemsDefault4(
	@JvmField val classId: Int,
	@JvmField val items: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
	/**
	 * Draws every item as a genre, whatever classId holds. An item that is not a String throws
	 * ClassCastException.
	 */
	override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
		invokeComposable(composer) { NovelGenre(items[index] as String) }
	}
}
