/*
 * On its first run in a coroutine scope, this block launches a watcher over the state and clock,
 * and an input watcher if there is an input. It then collects the launcher flow with an event
 * handler that carries every other dependency. invoke copies the block with the caller's
 * continuation, and the scope that create stores is the one invokeSuspend launches into.
 */
package unnamed

class StartWorkSuspend(
    val input: InputSource?,
    val state: StateStore,
    val tracker: Tracker,
    val clock: ClockState,
    val launcher: EventFlow,
    val dispatcher: DispatchTarget,
    val reporter: ReportSink,
    val loader: OneArgFunction,
    val monitor: NoArgFunction,
    val registry: RegistryHandle,
    val finisher: OneArgFunction,
    completion: ContinuationRef
) : SuspendBlock(2, completion), TwoArgFunction {
    var started: Boolean = false
    var scope: Any? = null

    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef {
        val registry = this.registry
        val finisher = this.finisher
        val block = StartWorkSuspend(
            input, state, tracker, clock, launcher, dispatcher, reporter, loader, monitor, registry, finisher, completion
        )
        block.scope = value
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeRef
        (this.create(p2 as ContinuationRef, scope) as StartWorkSuspend).invokeSuspend(UnitValue.INSTANCE)
        // invoke returns the suspended marker whatever invokeSuspend returned.
        return CoroutineMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (this.started) {
            if (!this.started) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineSupport.throwOnFailure(result)
            Failures.unreachable()
            return null
        }
        CoroutineSupport.throwOnFailure(result)
        val scope = this.scope as CoroutineScopeRef
        val watch = WatchBlock(this.state, this.clock, null, 4.toByte())
        // The state watcher is started in UNDISPATCHED mode, ahead of the optional input watcher
        // and the flow collection.
        Launchers.launch(scope, null, StartMode.UNDISPATCHED, watch, 1)
        val input = this.input
        if (input != null) {
            Launchers.launch(scope, null, null, InputWatchBlock(input, this.clock, null, 1.toByte()), 3)
        }
        val binding = ScopeBinding(this.state, this.tracker, this.clock, scope)
        val handler = EventHandlerBlock(
            this.state, this.dispatcher, this.reporter, this.clock, this.loader, binding,
            this.tracker, this.monitor, this.registry, this.finisher
        )
        // started is set before collect, so a later resume of this block takes the failure-check
        // branch instead of launching the watchers again.
        this.started = true
        this.launcher.collect(handler, this)
        return CoroutineMarker.COROUTINE_SUSPENDED
    }
}
