/*
 * Replays one of three composables from shared slots, with classId fixed by the constructor: 0
 * gives NovelInfoHeaderContent, 1 gives BrowseView, and any other value gives
 * CSSEditorTopBarContent. Two slots always hold no-argument callbacks, while primary, secondary
 * and tertiary are cast per branch. Every branch ignores p2 and passes a mask from
 * updateChangedFlags(1), and the changed constructor arguments are not stored.
 */
package app.talvadex.android.ui.novel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import app.talvadex.android.view.uimodels.model.ChapterUI
import app.talvadex.android.view.uimodels.model.NovelUI

import coil.size.Dimension

import kotlin.ResultKt

import kotlinx.collections.immutable.ImmutableList

class NovelFragmentLambda26 private constructor(
		private val classId: Int,
		private val primary: Any?,
		private val firstCallback: () -> Unit,
		private val secondary: Any?,
		private val secondCallback: () -> Unit,
		private val tertiary: Any?
) : Function2<ComposerImpl, Int, Unit> {
	
	/**
	 * Pager variant: state goes to primary, list to secondary and text to tertiary, which are read
	 * back as PagerState, ImmutableList and String.
	 */
	constructor(state: PagerState,
				list: ImmutableList<*>,
				text: String,
				firstCallback: () -> Unit,
				secondCallback: () -> Unit,
				changed: Int) : this(2, state, firstCallback, list, secondCallback, text)
	
	/**
	 * The third callback lands in tertiary rather than in a typed field, so branch 0 casts it back
	 * to Function0.
	 */
	constructor(novel: NovelUI,
				firstCallback: () -> Unit,
				chapters: ImmutableList<ChapterUI>,
				secondCallback: () -> Unit,
				thirdCallback: () -> Unit,
				changed: Int) : this(0, novel, firstCallback, chapters, secondCallback, thirdCallback)
	
	/**
	 * The second handler is stored in tertiary and the content in secondary, the reverse of their
	 * parameter order, which branch 1 undoes when casting.
	 */
	constructor(firstHandler: Function1<Any?, Unit>,
				secondHandler: Function1<Any?, Unit>,
				firstCallback: () -> Unit,
				secondCallback: () -> Unit,
				content: ComposableLambdaImpl,
				changed: Int) : this(1, firstHandler, firstCallback, content, secondCallback, secondHandler)
	
	override fun invoke(p1: ComposerImpl, p2: Int) {
		when (this.classId) {
			0 -> {
				val novel = this.primary as NovelUI
				val chapters = this.secondary as ImmutableList<ChapterUI>
				val thirdCallback = this.tertiary as Function0<Unit>
				NovelInfoHeaderContent(novel, firstCallback, chapters, secondCallback, thirdCallback,
						p1, AnchoredGroupPath.updateChangedFlags(1))
			}
			1 -> {
				val firstHandler = this.primary as Function1<Any?, Unit>
				val secondHandler = this.tertiary as Function1<Any?, Unit>
				val content = this.secondary as ComposableLambdaImpl
				ResultKt.BrowseView(firstHandler, secondHandler, firstCallback, secondCallback, content,
						p1, AnchoredGroupPath.updateChangedFlags(1))
			}
			else -> {
				val state = this.primary as PagerState
				val list = this.secondary as ImmutableList<*>
				val text = this.tertiary as String
				Dimension.CSSEditorTopBarContent(state, list, text, firstCallback, secondCallback,
						p1, AnchoredGroupPath.updateChangedFlags(1))
			}
		}
	}
}
