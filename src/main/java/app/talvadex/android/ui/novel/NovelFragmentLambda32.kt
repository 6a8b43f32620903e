/*
 * Holds one text and, when Compose invokes it, passes that text to one of four composables picked
 * by classId, with a fixed flag value run through updateChangedFlags.
 */
package app.talvadex.android.ui.novel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.ResultKt
import kotlin.UnsignedKt
import org.kodein.di.BindingsMapKt

/**
 * Shared composable lambda over a text; [classId] selects which composable gets recomposed.
 */
class NovelFragmentLambda32(
    private val text: String,
    changed: Int,
    private val classId: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (classId) {
            0 -> NovelGenre(text, composer, updateChangedFlags(1))
            // Branches 1 and 2 pass 7 while the others pass 1, and any classId above 2 falls
            // through to the last branch.
            1 -> UnsignedKt.IntroPermissionRow(text, composer, updateChangedFlags(7))
            2 -> BindingsMapKt.HelpButton(text, composer, updateChangedFlags(7))
            else -> ResultKt.PreferenceGroupHeader(text, composer, updateChangedFlags(1))
        }
    }
}
