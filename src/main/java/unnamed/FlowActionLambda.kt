/*
 * Wraps a two-argument suspending block as a restartable coroutine lambda, in three variants
 * picked by caseId. invoke creates a fresh instance holding the first argument in result and runs
 * invokeSuspend on it, and create keeps the same block and case. On the first pass invokeSuspend
 * calls block and returns COROUTINE_SUSPENDED if the block suspends; a resumed pass only finishes.
 * Case 0 freezes the returned map, case 1 runs the block on a copy of the map and returns that
 * copy, and case 2 returns Unit.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowActionLambda(
    @JvmField val block: ComposableFunction2,
    completion: Continuation2?,
    @JvmField val caseId: Byte,
) : ContinuationLambda(2, completion), ComposableFunction2 {
    /**
     * Set before the block is first called, so a resumption after suspension skips the call and
     * only checks the resume value.
     */
    @JvmField var started = false
    /**
     * Holds the invoke argument until the first pass; in case 1 it is replaced by the copy so the
     * resumed pass can return it.
     */
    @JvmField var result: Any? = null

    override fun create(completion: Continuation2, value: Any?): Continuation2 = when (caseId.toInt()) {
        0 -> FlowActionLambda(block, completion, 0).also { it.result = value }
        1 -> FlowActionLambda(block, completion, 1).also { it.result = value }
        else -> FlowActionLambda(block, completion, 2).also { it.result = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId.toInt()) {
        0 -> (create(p2 as Continuation2, p1 as PrefsMap) as FlowActionLambda).invokeSuspend(Unit)

        1 -> (create(p2 as Continuation2, p1 as PrefsMap) as FlowActionLambda).invokeSuspend(Unit)

        else -> (create(p2 as Continuation2, p1 as CoroutineScopeRef) as FlowActionLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = when (caseId.toInt()) {
        0 -> {
            val suspended = COROUTINE_SUSPENDED
            var outcome = result
            if (started) {
                // On resumption the value passed in is the block's result, which is frozen below.
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                val prefs = this.result as PrefsMap
                started = true
                outcome = block(prefs, this)
                if (outcome === suspended) return suspended
            }
            val updated = outcome as PrefsMap
            (updated.frozen.flag as AtomicBoolean).set(true)
            updated
        }

        1 -> {
            val suspended = COROUTINE_SUSPENDED
            val result2: Any? = if (started) {
                val existing = this.result as PrefsMap
                Results.throwOnFailure(result)
                existing
            } else {
                Results.throwOnFailure(result)
                val previous = (this.result as PrefsMap).asMap()
                // The copy is made with false as its second argument, and the block edits this
                // copy rather than the original map.
                val copy = PrefsMap(LinkedHashMap(previous), false)
                this.result = copy
                started = true
                val outcome = block(copy, this)
                if (outcome === suspended) return suspended
                copy
            }
            result2
        }

        else -> {
            val suspended = COROUTINE_SUSPENDED
            if (started) {
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                val scope = this.result as CoroutineScopeRef
                started = true
                val outcome = block(scope, this)
                if (outcome === suspended) return suspended
            }
            Unit
        }
    }
}
