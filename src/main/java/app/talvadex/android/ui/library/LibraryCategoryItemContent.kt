package app.talvadex.android.ui.library

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.talvadex.android.common.enums.NovelCardType
import app.talvadex.android.view.compose.invokeComposable
import app.talvadex.android.view.uimodels.model.LibraryNovelUI
import kotlinx.collections.immutable.ImmutableList

/**
 * Item content of a library category's grid: the card of the novel at the item's index. A tap
 * opens the novel, or (un)selects it while [isSelectable]; a long press selects it.
 */
@Suppress("UNCHECKED_CAST")
class LibraryCategoryItemContent(
	@JvmField val list: ImmutableList<*>,
	@JvmField val onItemClick: Function1<*, *>,
	@JvmField val cardType: NovelCardType,
	@JvmField val isCompact: Boolean,
	@JvmField val onItemLongClick: Function1<*, *>,
	@JvmField val onItemSelect: Function1<*, *>,
	@JvmField val isSelectable: Boolean,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
	override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
		val novel = list[index] as LibraryNovelUI
		// While any novel is selected, a tap toggles selection instead of opening the novel. Both
		// callbacks must accept a LibraryNovelUI, as these unchecked casts assume.
		val onClick = (if (isSelectable) onItemSelect else onItemClick) as (LibraryNovelUI) -> Unit
		invokeComposable(composer) {
			// A long press always goes to onItemLongClick, whether or not selection mode is on.
			LibraryNovelCard(novel, cardType, { onClick(novel) }, { (onItemLongClick as (LibraryNovelUI) -> Unit)(novel) })
		}
	}
}
