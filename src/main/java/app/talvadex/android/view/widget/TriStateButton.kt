package app.talvadex.android.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import app.talvadex.android.R
import app.talvadex.android.databinding.TriStateButtonBinding

/**
 * A labelled button with three states, which a press cycles through in the order of [State].
 * Each state shows its own icon (icon_*) and background (button_*); button_state gives the first.
 */
class TriStateButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
	/** The order matches the values of the button_state and icon_state attributes. */
	enum class State { UNCHECKED, CHECKED, IGNORED }

	private val binding = TriStateButtonBinding.inflate(LayoutInflater.from(context), this, true)
	/**
	 * Indexed by State.ordinal: 0 unchecked, 1 checked, 2 ignored. A missing attribute leaves
	 * null, so that state shows no drawable.
	 */
	private val icons = arrayOfNulls<Drawable>(3)
	private val backgrounds = arrayOfNulls<Drawable>(3)

	/** Called after every change of [state]. */
	var onStateChanged: ((TriStateButton, State) -> Unit)? = null

	var state: State = State.UNCHECKED
		set(value) {
			// Setting the same state again still redraws and still calls onStateChanged.
			field = value
			binding.imageView.setImageDrawable(icons[value.ordinal])
			binding.press.background = backgrounds[value.ordinal]
			onStateChanged?.invoke(this, value)
		}

	init {
		var initial = 0
		context.withStyledAttributes(attrs, R.styleable.TriStateButton) {
			binding.textView.text = getText(R.styleable.TriStateButton_android_text)
			initial = getInt(R.styleable.TriStateButton_button_state, 0)
			backgrounds[0] = getDrawable(R.styleable.TriStateButton_button_unchecked)
			backgrounds[1] = getDrawable(R.styleable.TriStateButton_button_checked)
			backgrounds[2] = getDrawable(R.styleable.TriStateButton_button_ignored)
		}
		context.withStyledAttributes(attrs, R.styleable.TriStateIcon) {
			icons[0] = getDrawable(R.styleable.TriStateIcon_icon_unchecked)
			icons[1] = getDrawable(R.styleable.TriStateIcon_icon_checked)
			icons[2] = getDrawable(R.styleable.TriStateIcon_icon_ignored)
		}
		// Applies the first icon and background. No listener hears this, since onStateChanged is
		// still null. A button_state outside 0..2 throws here.
		state = State.entries[initial]
		binding.press.setOnClickListener {
			// After IGNORED the press wraps round to UNCHECKED.
			state = State.entries[(state.ordinal + 1) % State.entries.size]
		}
	}
}
