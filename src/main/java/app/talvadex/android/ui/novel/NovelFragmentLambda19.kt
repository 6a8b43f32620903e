/*
 * Replays one of four composable calls stored in the generic slots first to fourth, with classId
 * choosing how the slots are cast: 0 gives CategoriesDialog, 1 gives SelectionContainer, 2 invokes
 * a ComposableLambdaImpl with three arguments, and any other value gives ErrorContent. Each slot's
 * type depends on the constructor used, so a mismatched classId surfaces as a ClassCastException
 * in invoke.
 */
package app.talvadex.android.ui.novel

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import app.talvadex.android.view.compose.ErrorAction
import app.talvadex.android.view.compose.ErrorContent

import kotlinx.collections.immutable.ImmutableList

class NovelFragmentLambda19 private constructor(private val classId: Int,
														private val first: Any?,
														private val second: Any?,
														private val third: Any?,
														private val fourth: Any?,
														private val flags: Int
) :
		Function2<ComposerImpl, Int, Unit> {
	
	/**
	 * General form that takes classId directly; the caller must supply slot values matching the
	 * casts of that branch.
	 */
	constructor(flags: Int,
				classId: Int,
				second: Any?,
				third: Any?,
				fourth: Any?,
				first: Function<*>) : this(classId, first, second, third, fourth, flags)
	
	/**
	 * The selection callback goes into slot four and the content into slot three, and branch 1
	 * reads them back in that swapped order.
	 */
	constructor(modifier: Modifier,
				selection: Selection?,
				onSelectionChange: Function1<Selection?, Unit>,
				content: ComposableLambdaImpl,
				changed: Int) : this(1, modifier, selection, content, onSelectionChange, changed)
	
	/**
	 * Here the stored flags field receives defaults, while changed is dropped and the branch
	 * rebuilds its mask from 1.
	 */
	constructor(value: String,
				errorAction: ErrorAction,
				modifier: Modifier,
				errorButtonText: String,
				changed: Int, defaults: Int) : this(3, value, errorAction, modifier, errorButtonText, defaults)
	
	override fun invoke(p1: ComposerImpl, p2: Int) {
		when (this.classId) {
			0 -> {
				val onDismiss = this.first as Function0<Unit>
				val categories = this.second as ImmutableList<*>
				val selectedCategories = this.third as ImmutableList<*>
				val onCategorySelected = this.fourth as Function1<Int, Unit>
				CategoriesDialog(onDismiss, categories, selectedCategories, onCategorySelected, p1,
						AnchoredGroupPath.updateChangedFlags(flags or 1))
				return
			}
			
			1 -> {
				val modifier = this.first as Modifier
				val selection = this.second as Selection?
				val onSelectionChange = this.fourth as Function1<Selection?, Unit>
				val content = this.third as ComposableLambdaImpl
				SelectionContainer(modifier, selection, onSelectionChange, content, p1,
						AnchoredGroupPath.updateChangedFlags(flags or 1))
				return
			}
			
			2 -> {
				val content = this.first as ComposableLambdaImpl
				// Unlike branches 0 and 1, the or 1 is applied after updateChangedFlags rather
				// than to flags before it.
				content.invoke(second, third, fourth, p1, AnchoredGroupPath.updateChangedFlags(flags) or 1)
				return
			}
			
			else -> {
				val value = this.first as String
				val errorAction = this.second as ErrorAction
				val modifier = this.third as Modifier
				val errorButtonText = this.fourth as String
				ErrorContent(value, errorAction, modifier, errorButtonText, p1,
						AnchoredGroupPath.updateChangedFlags(1), flags)
				return
			}
		}
		
	}
}
