/*
 * Runs five two-argument suspend bodies through one SuspendLambda subclass, and classId picks
 * which body runs. invoke casts the first argument to the type that id expects. It then asks
 * create for a fresh instance bound to the caller's continuation and starts it at once with a
 * successful Unit result. invokeSuspend rethrows a failed result; id 3 then returns the calling
 * thread's Choreographer, and every other id finishes with Unit. Instances share no state beyond
 * the classId copied into each new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.paging

import android.view.Choreographer
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Several two-argument suspend lambdas merged into one class; [classId] picks the body. */
class CachedInCollectorLambda(
    arity: Int,
    @JvmField val classId: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The cast lets the new lambda report to the caller's continuation when it completes;
        // value is not stored because no body reads it.
        val next = completion as Continuation<Any?>
        return when (classId) {
            // Each branch keeps the current classId, so a copy runs the same body as its source;
            // any id outside 0 to 3, for example 7, becomes 4.
            0 -> CachedInCollectorLambda(2, 0, next)
            1 -> CachedInCollectorLambda(2, 1, next)
            2 -> CachedInCollectorLambda(2, 2, next)
            3 -> CachedInCollectorLambda(2, 3, next)
            else -> CachedInCollectorLambda(2, 4, next)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val lambda = create(p1 as FlowCollector<*>, p2 as Continuation<*>) as CachedInCollectorLambda
                // The result of invokeSuspend is dropped here, and the caller always receives
                // Unit.
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> {
                val lambda = create(p1 as ScrollScope, p2 as Continuation<*>) as CachedInCollectorLambda
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            2 -> {
                val lambda = create(p1 as PointerInputScope, p2 as Continuation<*>) as CachedInCollectorLambda
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // Unlike the other ids, id 3 passes on what invokeSuspend produced, so its caller
            // receives the Choreographer rather than Unit.
            3 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CachedInCollectorLambda)
                .invokeSuspend(Result.success(Unit))
            else -> {
                val lambda = create(p1 as Boolean, p2 as Continuation<*>) as CachedInCollectorLambda
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (classId) {
            0 -> {
                // The Result.success(Unit) passed by invoke never throws here; only a failed
                // result passed in on resumption does.
                result.getOrThrow()
                Unit
            }
            1 -> {
                result.getOrThrow()
                Unit
            }
            2 -> {
                result.getOrThrow()
                Unit
            }
            3 -> {
                result.getOrThrow()
                // Choreographer.getInstance returns the instance for the current thread and throws
                // if that thread has no Looper.
                Choreographer.getInstance()
            }
            else -> {
                result.getOrThrow()
                Unit
            }
        }
    }
}
