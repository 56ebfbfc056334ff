/*
 * Joins two coroutine contexts with plus; on a shared key, the second's element wins.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** Coroutine context arithmetic. */
object ContextOps {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
