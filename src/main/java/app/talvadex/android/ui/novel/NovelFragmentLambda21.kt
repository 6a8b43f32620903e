/*
 * Replays a list-item composable: classId 0 renders NovelChapterContent for a chapter with two
 * no-argument callbacks, and any other value renders CatalogCompressedCard for a catalog novel
 * with two callbacks that take that novel. Both paths pass the same flag and a mask from changed
 * or 1.
 */
package app.talvadex.android.ui.novel

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl

import app.talvadex.android.view.uimodels.model.ChapterUI
import app.talvadex.android.view.uimodels.model.catlog.ACatalogNovelUI

import kotlin.UnsignedKt

class NovelFragmentLambda21 private constructor(
		private val classId: Int,
		private val item: Any?,
		private val flag: Boolean,
		private val firstCallback: Function<*>,
		private val secondCallback: Function<*>,
		private val changed: Int
) : Function2<ComposerImpl, Int, Unit> {
	
	/**
	 * Constructor argument order differs from the card variant, with flag second here and last
	 * there; both constructors put it in the same field.
	 */
	constructor(chapter: ChapterUI,
				flag: Boolean,
				firstCallback: () -> Unit,
				secondCallback: () -> Unit,
				changed: Int) : this(0, chapter, flag, firstCallback, secondCallback, changed)
	
	constructor(novel: ACatalogNovelUI,
				firstCallback: Function1<ACatalogNovelUI, Unit>,
				secondCallback: Function1<ACatalogNovelUI, Unit>,
				flag: Boolean,
				changed: Int) : this(1, novel, flag, firstCallback, secondCallback, changed)
	
	override fun invoke(p1: ComposerImpl, p2: Int) {
		when (this.classId) {
			0 -> {
				val chapter = this.item as ChapterUI
				val first = this.firstCallback as Function0<Unit>
				val second = this.secondCallback as Function0<Unit>
				NovelChapterContent(chapter, flag, first, second,
						p1, AnchoredGroupPath.updateChangedFlags(changed or 1))
			}
			else -> {
				val novel = this.item as ACatalogNovelUI
				val first = this.firstCallback as Function1<ACatalogNovelUI, Unit>
				val second = this.secondCallback as Function1<ACatalogNovelUI, Unit>
				// The card's flag goes after the callbacks, matching the order of its constructor.
				UnsignedKt.CatalogCompressedCard(novel, first, second, flag,
						p1, AnchoredGroupPath.updateChangedFlags(changed or 1))
			}
		}
	}
}
