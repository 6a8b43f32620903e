package app.talvadex.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Holds TriStateButtons of which at most one is active: when one leaves IGNORED, the others are
 * set to IGNORED.
 */
class TriStateGroup @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
	/** Called when a button of the group changes its state. */
	var onStateChanged: ((TriStateButton, TriStateButton.State) -> Unit)? = null

	override fun onViewAdded(child: View) {
		super.onViewAdded(child)
		if (child is TriStateButton) {
			// Replaces any onStateChanged the child already had.
			child.onStateChanged = { button, state ->
				if (state != TriStateButton.State.IGNORED) {
					for (i in 0 until childCount) {
						val other = getChildAt(i)
						// Only buttons not yet IGNORED are set. Each of them reports IGNORED
						// through this same callback, which changes no other button.
						if (other !== button && other is TriStateButton && other.state != TriStateButton.State.IGNORED)
							other.state = TriStateButton.State.IGNORED
					}
				}
				onStateChanged?.invoke(button, state)
			}
		}
	}
}
