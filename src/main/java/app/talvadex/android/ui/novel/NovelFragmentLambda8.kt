package app.talvadex.android.ui.novel

import androidx.compose.runtime.State

/**
 * Passes the current value of [state] to [callback]; [classId] 0 skips null strings, otherwise the value is an int.
 */
class NovelFragmentLambda8(
    private val callback: (Any?) -> Unit,
    private val state: State<*>,
    private val classId: Int
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                // A null value is ignored, so callback never receives null here.
                val str = state.value as String?
                if (str != null) {
                    callback(str)
                }
            }
            else -> callback((state.value as Number).toInt())
        }
    }
}
