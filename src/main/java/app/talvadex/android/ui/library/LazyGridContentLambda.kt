/*
 * Registers a lazy grid's content. Called with a LazyGridScope, it adds one items interval sized
 * to the list, with key and content-type lambdas over that list and a composable item body
 * carrying the click, long-click and select callbacks and the card settings.
 */
package app.talvadex.android.ui.library

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.talvadex.android.common.enums.NovelCardType
import app.talvadex.android.ui.about.AboutFragmentKtAboutContentItemsDefault3
import app.talvadex.android.view.compose.asComposable
import kotlinx.collections.immutable.ImmutableList

class LazyGridContentLambda(
	val list: ImmutableList<*>,
	val onItemClick: Function1<*, *>,
	val cardType: NovelCardType,
	val isCompact: Boolean,
	val onItemLongClick: Function1<*, *>,
	val onItemSelect: Function1<*, *>,
	val isSelectable: Boolean
) : Function1<LazyGridScope, Unit> {
	override fun invoke(scope: LazyGridScope) {
		val keySelector = ActionsKeyLambda(2)
		// One grid interval covering every element: key, span, content type and item content
		val key = ItemKeyLambda(8, keySelector, list)
		val contentType = AboutFragmentKtAboutContentItemsDefault3(5, list)
		val itemContent = LibraryCategoryItemContent(
			list,
			onItemClick,
			cardType,
			isCompact,
			onItemLongClick,
			onItemSelect,
			isSelectable
		)
		// Wraps the item body as a tracked composable lambda so the grid can compose it for each
		// index.
		val item = composableLambdaInstance(-1117249557, true, itemContent)
		// A null span gives each item the default single cell, and an empty list registers zero
		// items.
		scope.items(list.size, key, null, contentType, item.asComposable())
	}
}
