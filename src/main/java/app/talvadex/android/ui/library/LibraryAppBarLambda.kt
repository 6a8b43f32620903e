/*
 * Holds every argument of a LibraryAppBar call, so invoking it with a composer re-runs
 * CloseableKt.LibraryAppBar with those same stored values.
 */
package app.talvadex.android.ui.library

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.io.CloseableKt

class LibraryAppBarLambda(
	val index: Int,
	val onAction1: Function0<*>,
	val onAction2: Function0<*>,
	val onAction3: Function0<*>,
	val onAction4: Function0<*>,
	val title: String,
	val onAction5: Function1<*, *>,
	val onAction6: Function0<*>,
	val onAction7: Function0<*>,
	val showBack: Boolean,
	val content: ComposableLambdaImpl,
	n: Int
) : Function2<ComposerImpl, Int, Unit> {
	override fun invoke(composer: ComposerImpl, unchanged: Int) {
		// The incoming int is not used, and the changed flags passed on are always derived from 1
		// through updateChangedFlags.
		return CloseableKt.LibraryAppBar(
			index,
			onAction1,
			onAction2,
			onAction3,
			onAction4,
			title,
			onAction5,
			onAction6,
			onAction7,
			showBack,
			content,
			composer,
			AnchoredGroupPath.updateChangedFlags(0b1)
		)
	}
}
