package app.talvadex.android.ui.novel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.talvadex.android.ui.about.AboutFragmentKtAboutContentItemsDefault3
import app.talvadex.android.ui.about.AboutFragmentKtAboutContentItemsDefault4
import app.talvadex.android.view.compose.asComposable
import kotlinx.collections.immutable.ImmutableList

/**
 * Shared lambda over a list; [classId] 0 fills a lazy row with the list, otherwise returns the entry at an index.
 */
class NovelFragmentLambda30(
    private val list: ImmutableList<String>,
    private val classId: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Any classId other than 0 treats arg as an index, not a scope.
        return when (classId) {
            0 -> {
                val scope = arg as LazyListScope
                // Both helpers capture the same list, so contentType and item content see
                // identical entries.
                val contentType = AboutFragmentKtAboutContentItemsDefault3(8, list)
                val itemContent = AboutFragmentKtAboutContentItemsDefault4(2, list)
                // No key function is passed, so items are identified by position and reordering
                // the list re-binds rows by index.
                scope.items(
                    list.size,
                    null,
                    contentType,
                    composableLambdaInstance(802480018, true, itemContent).asComposable()
                )
                Unit
            }
            else -> {
                val index = arg as Int
                // index must lie in 0 until list.size; otherwise the list access throws.
                list[index]
            }
        }
    }
}
