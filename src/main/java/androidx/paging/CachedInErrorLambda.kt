/*
 * Holds thirteen three-argument suspend bodies in one SuspendLambda subclass, and classId selects
 * which one runs. For each id, invoke casts the first two arguments to the types that id expects,
 * so a mismatch fails before any body runs. It then builds a new instance with the same id, whose
 * completion is the third argument, and starts it with a successful Unit result. invoke discards
 * the result of invokeSuspend and returns Unit in every branch. All ids share one invokeSuspend,
 * and none of the argument values is kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.paging

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Several three-argument suspend lambdas merged into one class; [classId] picks the body. */
class CachedInErrorLambda(
    arity: Int,
    @JvmField val classId: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch constructs its lambda directly instead of going through create, so every call
     * runs on a fresh instance, and this receiver is left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                // These casts keep no value; they only make a wrong argument type fail early.
                p1 as FlowCollector<*>
                p2 as Throwable
                val lambda = CachedInErrorLambda(3, 0, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> {
                p1 as CoroutineScope
                p2 as Offset
                val lambda = CachedInErrorLambda(3, 1, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // p2 may be any Number because it is converted to Float, so an Int 3 becomes 3.0f
            // before the value is dropped.
            2 -> {
                p1 as CoroutineScope
                (p2 as Number).toFloat()
                val lambda = CachedInErrorLambda(3, 2, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            3 -> {
                p1 as PressGestureScopeImpl
                p2 as Offset
                val lambda = CachedInErrorLambda(3, 3, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            4 -> {
                // Ids 0, 4, 5 and 6 check the same collector and Throwable pair and differ only in
                // the id given to the new instance.
                p1 as FlowCollector<*>
                p2 as Throwable
                val lambda = CachedInErrorLambda(3, 4, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            5 -> {
                p1 as FlowCollector<*>
                p2 as Throwable
                val lambda = CachedInErrorLambda(3, 5, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            6 -> {
                p1 as FlowCollector<*>
                p2 as Throwable
                val lambda = CachedInErrorLambda(3, 6, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            // p1 may be any Number because toInt truncates it, so 2.9 becomes 2 before it is
            // discarded.
            7 -> {
                (p1 as Number).toInt()
                p2 as Boolean
                val lambda = CachedInErrorLambda(3, 7, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            8 -> {
                // Ids 8, 9 and 10 and the fallback all expect a Unit followed by a Boolean.
                p1 as Unit
                p2 as Boolean
                val lambda = CachedInErrorLambda(3, 8, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            9 -> {
                p1 as Unit
                p2 as Boolean
                val lambda = CachedInErrorLambda(3, 9, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            10 -> {
                p1 as Unit
                p2 as Boolean
                val lambda = CachedInErrorLambda(3, 10, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            11 -> {
                // Id 11 is the only branch that expects two Booleans.
                p1 as Boolean
                p2 as Boolean
                val lambda = CachedInErrorLambda(3, 11, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                // Any id of 12 or more, or any negative id, lands here and builds an instance with
                // id 12, so that copy and later ones keep 12.
                p1 as Unit
                p2 as Boolean
                val lambda = CachedInErrorLambda(3, 12, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every merged body only rethrows a failed result and completes with Unit.
        result.getOrThrow()
        // Because every id returns Unit, a caller cannot tell the bodies apart by their result.
        return Unit
    }
}
