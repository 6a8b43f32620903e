/*
 * Wraps three different composable calls in one (Composer, Int) -> Unit class. Each constructor
 * sets classId and stores its arguments in shared fields typed Any, so one pair of fields holds
 * either two callbacks or an ErrorAction and a Modifier. When Compose invokes it, invoke switches
 * on classId and casts those fields back to the types that branch's call needs.
 */
package app.talvadex.android.ui.novel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.talvadex.android.view.compose.ErrorAction
import app.talvadex.android.view.compose.ErrorContent
import coil.util._Lifecycles

/**
 * Shared composable lambda; [classId] selects which composable gets recomposed.
 */
class NovelFragmentLambda28 : (Composer, Int) -> Unit {
    private val changed: Int
    private val onResume: Any
    /**
     * Holds a lambda for branches 0 and 1 but a Modifier for branch 2, so the cast in invoke only
     * succeeds when it matches the constructor that set classId.
     */
    private val onRetry: Any
    private val classId: Int
    private val value: Int

    constructor(value: Int, changed: Int, onResume: () -> Unit, onRetry: () -> Unit) {
        this.classId = 0
        this.value = value
        this.changed = changed
        this.onResume = onResume
        this.onRetry = onRetry
    }

    constructor(value: Int, changed: Int, onResume: () -> Unit, onRetry: (Int) -> Unit) {
        this.classId = 1
        this.onResume = onResume
        this.value = value
        this.onRetry = onRetry
        this.changed = changed
    }

    constructor(value: Int, errorAction: ErrorAction, modifier: Modifier, changedFlags: Int, changed: Int) {
        this.classId = 2
        this.value = value
        this.onResume = errorAction
        this.onRetry = modifier
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            // The expression changed or 1 forces the lowest bit before updateChangedFlags, so a
            // stored 6 becomes 7.
            0 -> NovelChapterBar(value, onResume as () -> Unit, onRetry as () -> Unit, composer, updateChangedFlags(changed or 1))
            1 -> _Lifecycles.NovelCustomDownloadDialog(value, updateChangedFlags(changed or 1), composer, onResume as () -> Unit, onRetry as (Int) -> Unit)
            else -> ErrorContent(value, onResume as ErrorAction, onRetry as Modifier, composer, updateChangedFlags(7), changed)
        }
    }
}
