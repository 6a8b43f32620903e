/*
 * Wraps LazyColumn and draws a thumb over it from the list state's layout info. The thumb's length
 * is the visible share of the items. Its offset follows the first visible index, mirrored when the
 * layout is reversed.
 */
package app.talvadex.android.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp

/**
 * A LazyColumn with a thin scrollbar at its end edge while its items do not all fit.
 */
@Composable
fun ScrollbarLazyColumn(
	modifier: Modifier,
	state: LazyListState,
	contentPadding: PaddingValues,
	verticalArrangement: Arrangement.Vertical,
	horizontalAlignment: Alignment.Horizontal,
	reverse: Boolean,
	content: LazyListScope.() -> Unit,
) {
	val color = MaterialTheme.colorScheme.outline
	LazyColumn(
		modifier.drawWithContent {
			// The items are drawn first, so the thumb paints on top of them.
			drawContent()
			val total = state.layoutInfo.totalItemsCount
			val visible = state.layoutInfo.visibleItemsInfo.size
			// No thumb is drawn when no item is laid out or when all of them fit. This range also
			// keeps total - visible nonzero for the division below.
			if (visible in 1 until total) {
				// Example: height 1000 px, 20 items, 5 visible, gives a thumb 250 px long.
				val height = size.height * visible / total
				// The same list with first index 6 gives a top of 750 * 6 / 15 = 300 px. At the
				// last possible first index, 15, the thumb touches the bottom.
				val top = (size.height - height) * state.firstVisibleItemIndex / (total - visible)
				// A 4 dp wide bar against the right edge. Reversed lists measure top from the
				// bottom.
				drawRect(color, Offset(size.width - 4.dp.toPx(), if (reverse) size.height - height - top else top), Size(4.dp.toPx(), height))
			}
		},
		state, contentPadding, reverse, verticalArrangement, horizontalAlignment, content = content,
	)
}
