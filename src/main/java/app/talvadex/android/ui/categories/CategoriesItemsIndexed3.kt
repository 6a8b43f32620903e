package app.talvadex.android.ui.categories

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.talvadex.android.view.compose.invokeComposable

/**
 * Item content of an indexed list: row [index] shows the text that [currentSelectStringFunction]
 * gives for its item and opens it with [openWebViewFunction]; a long press on the first row runs
 * the action that [onLogoLongClick] holds.
 */
class CategoriesItemsIndexed3(
	@JvmField val items: List<*>,
	@JvmField val openWebViewFunction: Function1<Any?, Unit>,
	@JvmField val keys: List<*>,
	@JvmField val currentSelectStringFunction: Function1<Any?, String>,
	@JvmField val onBackPressed: Function1<Any?, Unit>,
	@JvmField val onLogoLongClick: State<Function0<Unit>?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
	@OptIn(ExperimentalFoundationApi::class)
	override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
		// An index outside items throws before anything is drawn.
		val item = items[index]
		invokeComposable(composer) {
			Text(
				currentSelectStringFunction(item),
				Modifier
					.fillMaxWidth()
					.combinedClickable(
						onLongClick = { if (index == 0) onLogoLongClick.value?.invoke() },
						onClick = { openWebViewFunction(item) },
					)
					.padding(16.dp)
			)
		}
	}
}
