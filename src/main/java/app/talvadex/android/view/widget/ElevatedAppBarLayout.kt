package app.talvadex.android.view.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * The main layout's app bar: a Material AppBarLayout.
 */
class ElevatedAppBarLayout @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs)
