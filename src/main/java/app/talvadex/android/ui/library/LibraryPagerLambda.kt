/*
 * Captures every argument of a LibraryPager call so the composable can be re-run later with the
 * same values. invoke passes them in the same order to CloseableKt.LibraryPager, together with the
 * supplied composer.
 */
package app.talvadex.android.ui.library

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import app.talvadex.android.common.enums.NovelCardType
import app.talvadex.android.view.uimodels.model.LibraryUI
import kotlin.io.CloseableKt

class LibraryPagerLambda(
	val paddingValues: PaddingValues,
	val libraryUi: LibraryUI,
	val onItemClick: Function1<*, *>,
	val cardType: NovelCardType,
	val page: Int,
	val pageCount: Int,
	val isCompact: Boolean,
	val isSelected: Boolean,
	val isSelectable: Boolean,
	val onAction1: Function1<*, *>,
	val onAction2: Function1<*, *>,
	val onAction3: Function1<*, *>,
	val onAction4: Function1<*, *>,
	val onAction5: Function0<*>,
	val onAction6: Function0<*>,
	val onAction7: Function0<*>,
	val onAction8: Function0<*>,
	val onAction9: Function0<*>,
	val isEnabled: Boolean,
	val changed: Int
) : Function2<ComposerImpl, Int, Unit> {
	override fun invoke(composer: ComposerImpl, unchanged: Int) {
		// The int argument is not used. The stored changed value gets its lowest bit set before
		// updateChangedFlags, so 0b100 becomes 0b101, while an odd value stays as it is.
		return CloseableKt.LibraryPager(
			paddingValues,
			libraryUi,
			onItemClick,
			cardType,
			page,
			pageCount,
			isCompact,
			isSelected,
			isSelectable,
			onAction1,
			onAction2,
			onAction3,
			onAction4,
			onAction5,
			onAction6,
			onAction7,
			onAction8,
			onAction9,
			isEnabled,
			composer,
			AnchoredGroupPath.updateChangedFlags(changed or 0b1)
		)
	}
}
