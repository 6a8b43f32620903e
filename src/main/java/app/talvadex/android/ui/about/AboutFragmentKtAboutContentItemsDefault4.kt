package app.talvadex.android.ui.about

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.talvadex.android.ui.novel.NovelGenre
import app.talvadex.android.view.compose.invokeComposable

/**
 * Content-type lambda of `items(list)` over [items] ([classId] 8): its rows are of one type, so
 * each item's content type is null.
 */
class `AboutFragmentKt$AboutContent$2$1$1$3$invoke$lambda$2$lambda$1$$inlined$items$default$3`(
	@JvmField val classId: Int,
	@JvmField val items: List<*>,
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? = null
}

/**
 * Item-content lambda of `items(list)` over [items]; [classId] 2 draws each item as a novel's genre.
 */
class `AboutFragmentKt$AboutContent$2$1$1$3$invoke$lambda$2$lambda$1$$inlined$items$default$4`(
	@JvmField val classId: Int,
	@JvmField val items: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
	override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
		invokeComposable(composer) { NovelGenre(items[index] as String) }
	}
}
