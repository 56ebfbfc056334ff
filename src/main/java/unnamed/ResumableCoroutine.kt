/*
 * Suspendable step that, on its first resume, marks itself started and hands itself to the owner's
 * execute. It reports suspension when execute returns the suspended marker. invoke builds a fresh
 * instance with the given completion, so each call starts unstarted, and resumes it with Unit.
 * Later resumes only run the result check and finish with Unit, and both op values take identical
 * paths.
 */
package unnamed

class ResumableCoroutine(
    @JvmField val owner: StateCallbackType,
    continuation: ContinuationRef,
    @JvmField val op: Byte
) : SuspendStep(2, continuation), BiCallback {
    @JvmField
    var started = false

    override fun create(continuation: ContinuationRef, value: Any?): ContinuationRef = when (op.toInt()) {
        0 -> ResumableCoroutine(owner, continuation, 0)
        else -> ResumableCoroutine(owner, continuation, 1)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val scopeRef = scope as ScopeRef
        val completion = continuation as ContinuationRef
        return when (op.toInt()) {
            // The scope argument is passed to create but not used there.
            0 -> (create(completion, scopeRef) as ResumableCoroutine).invokeSuspend(Unit)
            else -> (create(completion, scopeRef) as ResumableCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (op.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.verify(result)
                } else {
                    ResultChecks.verify(result)
                    started = true
                    // started is set before execute, so a resume that arrives during execute takes
                    // the checking branch and does not call execute again.
                    if (owner.execute(this) == suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                if (started) {
                    ResultChecks.verify(result)
                } else {
                    ResultChecks.verify(result)
                    started = true
                    if (owner.execute(this) == suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
