/*
 * Recomposes one of two dialogs with the same captured dismiss action and content: classId 0
 * renders JumpDialog, and any other value renders RepositoriesAddDialog. Each call passes the
 * Composer it receives and a fresh changed mask from updateChangedFlags(1).
 */
package app.talvadex.android.ui.novel

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import app.talvadex.android.ui.repository.RepositoriesAddDialog

class NovelFragmentLambda16 private constructor(private val classId: Int,
														private val dismissAction: Any?,
														private val dialogContent: Any?
) :
		Function2<ComposerImpl, Int, Unit> {
	
	/**
	 * Argument order tells the two constructors apart: the dismiss action first selects
	 * JumpDialog, while the content first selects RepositoriesAddDialog.
	 */
	constructor(onDismiss: Function0<Unit>,
				content: Function2<Composer, Int, Unit>,
				changed: Int) : this(0, onDismiss, content)
	
	constructor(content: Function2<Composer, Int, Unit>,
				onDismiss: Function0<Unit>,
				changed: Int) : this(1, onDismiss, content)
	
	
	override fun invoke(p1: ComposerImpl, p2: Int) {
		when (this.classId) {
			0 -> {
				val onDismiss = this.dismissAction as Function0<Unit>
				val content = this.dialogContent as Function2<Composer, Int, Unit>
				JumpDialog(AnchoredGroupPath.updateChangedFlags(1), p1, onDismiss, content)
			}
			else -> {
				val onDismiss = this.dismissAction as Function0<Unit>
				val content = this.dialogContent as Function2<Composer, Int, Unit>
				RepositoriesAddDialog(AnchoredGroupPath.updateChangedFlags(1), p1, onDismiss, content)
			}
		}
		
	}
}
