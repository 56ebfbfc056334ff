package unnamed

class CollectFlowSuspend(
    val owner: StateOwner,
    val source: ItemSink,
    completion: ContinuationRef,
    val kind: Byte
) : SuspendBlock(2, completion), TwoArgFunction {
    var started = false

    /**
     * The copy keeps kind so a fresh block collects the same way; the value argument is not kept.
     */
    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef {
        val sink = source
        return when (kind.toInt()) {
            0 -> CollectFlowSuspend(owner, sink, completion, 0.toByte())
            1 -> CollectFlowSuspend(owner, sink, completion, 1.toByte())
            else -> CollectFlowSuspend(owner, sink, completion, 2.toByte())
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScopeRef
        val completion = p2 as ContinuationRef
        return (create(completion, scope) as CollectFlowSuspend).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val sink = source
        val holder = owner
        var outcome: Any? = null
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        // A resume after collection rethrows any failure and otherwise returns Unit.
        if (started) {
            if (started) {
                CoroutineSupport.throwOnFailure(result)
                outcome = unit
            } else {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            CoroutineSupport.throwOnFailure(result)
            val list = ArrayList<Any?>()
            val state = holder.state
            // Each block collects into its own new list, and kind is passed on to the collector.
            val collector = ListCollector(list, sink, kind)
            // started is set before collect, so any resume takes the resume branch.
            started = true
            SharedFlowCore.collect(state, collector, this)
            outcome = suspended
        }
        return outcome
    }
}
