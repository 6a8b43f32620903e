/*
 * Captures every argument of one NovelInfoContent call so that the call can be replayed when
 * Compose recomposes that scope. The constructor only stores values, and invoke passes them back
 * in their original order, followed by the Composer it is given and three changed masks. Only the
 * Composer comes from the caller, so each replay renders the novel, chapters, selection state and
 * window size class captured at construction.
 */
package app.talvadex.android.ui.novel

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import app.talvadex.android.view.uimodels.model.ChapterUI
import app.talvadex.android.view.uimodels.model.NovelUI
import app.talvadex.android.viewmodel.abstracted.ANovelViewModel

import kotlinx.collections.immutable.ImmutableList

/**
 * The many Function0 fields are the screen's event callbacks, kept positional: their order must
 * match NovelInfoContent's parameter list exactly, since swapping two values of the same type
 * still compiles but wires a control to the wrong action.
 */
class NovelFragmentLambda17(
		private val novel: NovelUI,
		private val chapters: ImmutableList<ChapterUI>,
		private val selectedChaptersState: ANovelViewModel.SelectedChaptersState,
		private val position: Int,
		private val firstFlag: Boolean,
		private val firstAction: Function0<Unit>,
		private val secondAction: Function0<Unit>,
		private val items: ImmutableList<*>,
		private val thirdAction: Function0<Unit>,
		private val fourthAction: Function0<Unit>,
		private val fifthAction: Function0<Unit>,
		private val sixthAction: Function0<Unit>,
		private val content: ComposableLambdaImpl,
		private val seventhAction: Function0<Unit>,
		private val eighthAction: Function0<Unit>,
		private val ninthAction: Function0<Unit>,
		private val tenthAction: Function0<Unit>,
		private val eleventhAction: Function0<Unit>,
		private val twelfthAction: Function0<Unit>,
		private val windowSizeClass: WindowSizeClass,
		private val thirteenthAction: Function0<Unit>,
		private val fourteenthAction: Function0<Unit>,
		private val fifteenthAction: Function0<Unit>,
		private val sixteenthAction: Function0<Unit>,
		private val secondFlag: Boolean,
		private val seventeenthAction: Function0<Unit>,
		private val thirdFlag: Boolean,
		private val eighteenthAction: Function0<Unit>,
		private val fourthFlag: Boolean,
		private val nineteenthAction: Function0<Unit>,
		private val twentiethAction: Function0<Unit>,
		private val twentyFirstAction: Function0<Unit>,
		private val twentySecondAction: Function0<Unit>,
		private val twentyThirdAction: Function0<Unit>,
		private val twentyFourthAction: Function0<Unit>,
		private val twentyFifthAction: Function0<Unit>,
		private val twentySixthAction: Function0<Unit>,
		private val twentySeventhAction: Function0<Unit>,
		private val twentyEighthAction: Function0<Unit>,
		private val snackbarHostState: SnackbarHostState,
		changed: Int,
		private val changed1: Int,
		private val changed2: Int
) : Function2<ComposerImpl, Int, Unit> {
	// The incoming p2 mask is not read, the first changed mask is always rebuilt from 1, and the
	// constructor's changed value is not kept in a field.
	override fun invoke(p1: ComposerImpl, p2: Int) {
		// changed1 and changed2 are run through updateChangedFlags rather than forwarded raw,
		// matching the treatment of the first mask built from 1.
		NovelInfoContent(novel, chapters, selectedChaptersState, position, firstFlag, firstAction, secondAction,
				items, thirdAction, fourthAction, fifthAction, sixthAction, content, seventhAction, eighthAction,
				ninthAction, tenthAction, eleventhAction, twelfthAction, windowSizeClass, thirteenthAction,
				fourteenthAction, fifteenthAction, sixteenthAction, secondFlag, seventeenthAction, thirdFlag,
				eighteenthAction, fourthFlag, nineteenthAction, twentiethAction, twentyFirstAction,
				twentySecondAction, twentyThirdAction, twentyFourthAction, twentyFifthAction, twentySixthAction,
				twentySeventhAction, twentyEighthAction, snackbarHostState,
				p1, AnchoredGroupPath.updateChangedFlags(1), AnchoredGroupPath.updateChangedFlags(changed1),
				AnchoredGroupPath.updateChangedFlags(changed2))
	}
}
