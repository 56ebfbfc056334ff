/*
 * Awaits the stored awaitable once per coroutine. invoke makes a fresh copy bound to the caller's
 * continuation and runs invokeSuspend on it. On the first pass the await starts; when the copy is
 * resumed, it only rethrows a failed result.
 */
package unnamed

class AwaitSuspendLambda(val awaitable: Awaitable, completion: ContinuationRef, val kind: Byte) : SuspendBlock(2, completion), TwoArgFunction {
    var started: Boolean = false

    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef {
        val target = this.awaitable
        // Kind 0 keeps kind 0 in the copy; any other kind becomes 1, so a block of kind 5 yields a
        // copy of kind 1.
        return when (this.kind.toInt()) {
            0 -> AwaitSuspendLambda(target, completion, 0.toByte())
            else -> AwaitSuspendLambda(target, completion, 1.toByte())
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeRef
        val completion = p2 as ContinuationRef
        return (this.create(completion, scope) as AwaitSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val target: Awaitable = this.awaitable
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (this.started) {
            if (this.started) {
                CoroutineSupport.throwOnFailure(result)
            } else {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            CoroutineSupport.throwOnFailure(result)
            this.started = true
            // If the await suspends, the marker is returned so the caller parks; otherwise the
            // outcome stays Unit.
            if (target.await(this) === suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
