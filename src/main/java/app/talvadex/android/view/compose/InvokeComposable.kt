package app.talvadex.android.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] with a composer handed in by hand, as the compiled lambda classes of this app
 * receive it. The changed flags are 0, so the content is never skipped on their account.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
	(content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * Hands a ComposableLambda on as the composable function type that its receiver expects. A plain
 * `as` checks the function's arity, and ComposableLambda, being a Function2 first, fails it for
 * every other arity.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposable(): T = this as T
