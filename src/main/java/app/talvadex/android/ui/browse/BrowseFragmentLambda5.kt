/*
 * Replays a call to the browse screen's composable content with the arguments captured when this
 * object was built, so the runtime can call it again with only a composer and a changed value.
 * invoke passes every stored field to ResultKt.BrowseContent in declaration order and casts the
 * composer to ComposerImpl. It ignores changed and derives the flags from changedFlags instead.
 * For example, stored flags of 6 are sent as 6 or 1 = 7 into updateChangedFlags.
 */
package app.talvadex.android.ui.browse

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlinx.collections.immutable.ImmutableList

import kotlin.ResultKt

class BrowseFragmentLambda5(
	val text: String,
	val textHandler: Function1<*, *>,
	val items: ImmutableList<*>,
	val firstAction: Function0<*>,
	val secondAction: Function0<*>,
	val pairHandler: Function2<*, *, *>,
	val firstHandler: Function1<*, *>,
	val secondHandler: Function1<*, *>,
	val thirdHandler: Function1<*, *>,
	val fourthHandler: Function1<*, *>,
	val fifthHandler: Function1<*, *>,
	val snackbarHostState: SnackbarHostState,
	val thirdAction: Function0<*>,
	val fourthAction: Function0<*>,
	val content: ComposableLambdaImpl,
	val changedFlags: Int,
) : (Any?, Any?) -> Unit {
	override fun invoke(composer: Any?, changed: Any?) {
		ResultKt.BrowseContent(
			text,
			textHandler,
			items,
			firstAction,
			secondAction,
			pairHandler,
			firstHandler,
			secondHandler,
			thirdHandler,
			fourthHandler,
			fifthHandler,
			snackbarHostState,
			thirdAction,
			fourthAction,
			content,
			composer as ComposerImpl,
			AnchoredGroupPath.updateChangedFlags(changedFlags or 1)
		)
	}
}
