/*
 * Implements eight suspending lambdas in one class. invoke calls create to copy the captured
 * objects into a fresh instance for the selected kind, then starts it with a unit result, and
 * invokeSuspend routes each resume to that kind's step function. Each step function is a resumable
 * state machine: step records where execution paused, while primary and secondary hold values that
 * must survive a suspension. Those two fields are written before suspending calls and cleared once
 * no longer needed. Resuming with a step value a kind does not know raises an illegal-state error.
 */
package unnamed

import android.os.Build
import android.util.Log

// Coroutine body whose behaviour is chosen by [kind]; each kind's state machine has its own step function.
class CoroutineStep : CoroutineLambda, BinaryFunction {
    /**
     * Resume point inside the current kind's state machine; it starts at 0 and is set before each
     * suspending call so the next invokeSuspend continues from there.
     */
    var step: Byte = 0
    val kind: Byte
    /**
     * primary and secondary are reused across kinds with different types, as the casts in create
     * and in each step function show.
     */
    var primary: Any? = null
    var secondary: Any? = null
    /**
     * Set once at construction; each kind reads it as its main dependency.
     */
    val captured: Any?

    constructor(primary: Any?, secondary: Any?, captured: Any?, completion: CoroutineContinuation?, kind: Byte) :
        super(2, completion) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.captured = captured
    }

    /**
     * Leaves primary null. Kinds 0, 4, 5 and 6 use this constructor, and kinds 4 and 5 then store
     * the lambda argument in primary.
     */
    constructor(secondary: Any?, captured: Any?, completion: CoroutineContinuation?, kind: Byte) :
        super(2, completion) {
        this.kind = kind
        this.secondary = secondary
        this.captured = captured
    }

    /**
     * Used by kinds 1 and 2; kind 2 then stores the lambda argument in secondary.
     */
    constructor(captured: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Builds a new instance per invocation so each run has its own step and fields. value is the
     * lambda's first argument, and only kinds 2 (as the collector), 4 (as the channel) and 5 (as
     * the scope) keep it.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val target = captured
        return when (kind.toInt()) {
            0 -> CoroutineStep(secondary as AsyncPainter, target as PainterInput, completion, 0)
            1 -> CoroutineStep(target as Camera2Backend, completion, 1)
            2 -> {
                val created = CoroutineStep(target as PersistentStore, completion, 2)
                created.secondary = value
                created
            }
            3 -> CoroutineStep(
                primary as DispatcherCallbackAdapter,
                secondary as ValueFlow,
                target as ValueChannel,
                completion,
                3,
            )
            4 -> {
                val created = CoroutineStep(secondary as DispatcherCallbackAdapter, target as ValueFlow, completion, 4)
                created.primary = value
                created
            }
            5 -> {
                val created = CoroutineStep(secondary as TaskHandle, target as BinaryFunction, completion, 5)
                created.primary = value
                created
            }
            // Kind 6 is rebuilt as itself, and every kind value not matched above becomes kind 7
            // in the next branch.
            6 -> CoroutineStep(secondary as HookedTask, target as TaskRunner, completion, 6)
            else -> CoroutineStep(
                primary as WorkExecution,
                secondary as BackgroundWorker,
                target as ForegroundHandler,
                completion,
                7,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.instance
        // p2 is the completion and p1 the lambda argument; the fresh copy starts at step 0 with a
        // unit result.
        return (create(p2 as CoroutineContinuation, p1) as CoroutineStep).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? = when (kind.toInt()) {
        0 -> stepCase0(result)
        1 -> stepCase1(result)
        2 -> stepCase2(result)
        3 -> stepCase3(result)
        4 -> stepCase4(result)
        5 -> stepCase5(result)
        6 -> stepCase6(result)
        else -> stepCase7(result)
    }

    // Loads the image (through the preview handler when there is one) and publishes the painter state.
    private fun stepCase0(result: Any?): Any? {
        var value = result
        val input = captured as PainterInput
        val painter = secondary as AsyncPainter
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (step.toInt()) {
            0 -> {
                CoroutineHelpers.throwOnFailure(value)
                val previewHandler = painter.previewHandler
                // With a preview handler, the handler's returned state is applied directly at step
                // 1. Otherwise the loader runs at step 2, and its result is turned into a success
                // or error state below.
                if (previewHandler != null) {
                    val request = painter.prepareRequest(input.request, true)
                    val loader = input.loader
                    step = 1
                    value = previewHandler.handle(loader, request, this)
                    if (value === suspended) {
                        return suspended
                    }
                    painter.updateState(value as PainterState)
                    return UnitValue.instance
                }
                val request = painter.prepareRequest(input.request, false)
                val loader = input.loader
                primary = painter
                step = 2
                value = loader.execute(request, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                CoroutineHelpers.throwOnFailure(value)
                painter.updateState(value as PainterState)
                return UnitValue.instance
            }
            // Resumed after the loader, this falls through to convert the load result.
            2 -> CoroutineHelpers.throwOnFailure(value)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val loadResult = value as LoadResult
        val state: PainterState
        // A success always gets a painter from its image. A failure gets one only when it carries
        // an image; otherwise the error state holds a null painter.
        if (loadResult is LoadSuccess) {
            val successPainter = ImageConversions.toPainter(loadResult.image, loadResult.request.context)
            state = PainterStateSuccess(successPainter, loadResult)
        } else {
            // Any result that is neither success nor failure reaches the no-branch-matched error.
            if (loadResult !is LoadFailure) {
                WhenErrors.noBranchMatched()
                return null
            }
            val image = loadResult.image
            val errorPainter = if (image != null) {
                ImageConversions.toPainter(image, loadResult.request.context)
            } else {
                null
            }
            state = PainterStateError(errorPainter, loadResult)
        }
        painter.updateState(state)
        return UnitValue.instance
    }

    // Waits for every closing camera, then asks the camera system to close all cameras.
    private fun stepCase1(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        when (step.toInt()) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val backend = captured as Camera2Backend
                // Only the read of closingCameras happens under the backend lock; iterating and
                // awaiting happen after the lock is released.
                val closing = synchronized(backend.lock) {
                    backend.closingCameras
                }
                iterator = closing.iterator()
            }
            // Resumed after awaitClosed, this restores the iterator and camera saved before
            // suspending, logs a false result, then continues the loop.
            1 -> {
                val camera = secondary as ClosingCamera
                iterator = primary as Iterator<*>
                CoroutineHelpers.throwOnFailure(result)
                if (!(result as Boolean)) {
                    Log.w("CXCP", "Failed to await closure from $camera!")
                }
            }
            2 -> {
                CoroutineHelpers.throwOnFailure(result)
                return UnitValue.instance
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (iterator.hasNext()) {
            val camera = iterator.next() as ClosingCamera
            Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $camera")
            // The iterator and camera go into primary and secondary so a resume at step 1 can
            // carry on with the next camera.
            primary = iterator
            secondary = camera
            step = 1
            val closed = camera.awaitClosed(this)
            if (closed === suspended) {
                return suspended
            }
            if (!(closed as Boolean)) {
                Log.w("CXCP", "Failed to await closure from $camera!")
            }
        }
        Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
        val cameraSystem = (captured as Camera2Backend).cameraSystem
        val unit = UnitValue.instance
        (cameraSystem.threads.owner.shutdownSignal as CompletionSignal).complete(unit)
        val closeAllRequest = CarefulCloseAllRequest()
        val closeAllDeferred = closeAllRequest.collected
        // If enqueue returns an InstantDeferred, the request is logged as failed and its deferred
        // is completed at once, so the await below returns without waiting on it.
        if ((cameraSystem.collection.requests as RequestQueue).enqueue(closeAllRequest) is InstantDeferred) {
            Log.e("CXCP", "Camera close all request failed!")
            closeAllDeferred.complete(unit)
        }
        // Both fields are cleared because nothing is read from them after the final resume at step
        // 2.
        primary = null
        secondary = null
        step = 2
        if (closeAllDeferred.await(this) === suspended) {
            return suspended
        }
        return UnitValue.instance
    }

    // Emits the first stored value, then collects the store's later updates into the same collector.
    private fun stepCase2(result: Any?): Any? {
        var value = result
        val unit = UnitValue.instance
        val store = captured as PersistentStore
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val collector: ValueCollector
        val current: StoreState
        when (step.toInt()) {
            // Steps 0 and 1 share the code that inspects the loaded state. Step 0 first obtains
            // that state under the store's scope context, while step 1 receives it as the resume
            // value.
            0, 1 -> {
                if (step.toInt() == 0) {
                    CoroutineHelpers.throwOnFailure(value)
                    collector = secondary as ValueCollector
                    secondary = collector
                    step = 1
                    // Runs StoreLambda kind 1 in the store's scope context; if this suspends, the
                    // state arrives on resume at step 1.
                    val loaded = CoroutineBuilders.withContext(store.scope.context(), StoreLambda(store, null, 1), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    value = loaded
                } else {
                    collector = secondary as ValueCollector
                    CoroutineHelpers.throwOnFailure(value)
                }
                current = value as StoreState
                // A data state emits its value. An uninitialized state is an error, a read error
                // rethrows its stored error, and a final state returns without collecting updates.
                if (current is DataState) {
                    val data = current.value
                    secondary = collector
                    // The state is kept in primary because the update pipeline built below needs
                    // it after the emit resumes.
                    primary = current
                    step = 2
                    if (collector.emit(data, this) === suspended) {
                        return suspended
                    }
                } else if (current is UninitializedState) {
                    Errors.illegalState(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                    )
                    return null
                } else if (current is ReadErrorState) {
                    throw current.error
                } else if (current is FinalState) {
                    return unit
                }
            }
            2 -> {
                current = primary as DataState
                collector = secondary as ValueCollector
                CoroutineHelpers.throwOnFailure(value)
            }
            3 -> {
                CoroutineHelpers.throwOnFailure(value)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Builds the update pipeline from the cache flow. It chains a start block, a predicate
        // filter, a stage given the state just handled, a mapping and a completion handler bound
        // to the store.
        val flow = store.cache.flow
        val startBlock = FlowLambda(store, null, 5)
        val started = TransformedFlow(startBlock, flow, 0)
        val predicate = PredicateLambda(2, null, 3)
        val filtered = ConditionalFlow(started, predicate, 1)
        val stateBlock = StateLambda(current, null, 6)
        val afterState = ConditionalFlow(filtered, stateBlock, 0)
        val mapped = MappedFlow(afterState, 0)
        val completion = StoreCompletionLambda(store, null)
        val updates = CompletionFlow(mapped, completion)
        secondary = null
        primary = null
        step = 3
        // A FailingCollector ends the lambda here by throwing its stored error instead of
        // collecting.
        if (collector is FailingCollector) {
            throw collector.error
        }
        val collected = updates.collect(collector, this)
        // Returns the suspend marker only when collect suspended; any other outcome ends with
        // unit.
        if ((if (collected !== suspended) unit else collected) === suspended) {
            return suspended
        }
        return unit
    }

    // Forwards the flow into the channel, switching context unless it is the empty one.
    private fun stepCase3(result: Any?): Any? {
        val channel = captured as ValueChannel
        val flow = secondary as ValueFlow
        val context = primary as DispatcherCallbackAdapter
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (step.toInt()) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                // When the context equals the empty context, the flow is collected straight into
                // the channel in this coroutine at step 1. Otherwise a forwarding block runs under
                // withContext at step 2.
                if (NoOpInputConnection.areEqual(context, EmptyContext.instance)) {
                    val forwarder = ChannelForwarder(channel, 0)
                    step = 1
                    if (flow.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                } else {
                    val block = ForwardingBlock(flow, channel, null, 0)
                    step = 2
                    if (CoroutineBuilders.withContext(context, block, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Both paths finish the same way once resumed: a failure is rethrown, otherwise the
            // lambda returns unit.
            1, 2 -> CoroutineHelpers.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    // Same as kind 3, with the channel passed in as the coroutine's argument.
    private fun stepCase4(result: Any?): Any? {
        val flow = captured as ValueFlow
        val context = secondary as DispatcherCallbackAdapter
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (step.toInt()) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                // The channel is the lambda argument that create stored in primary.
                val channel = primary as ValueChannel
                if (NoOpInputConnection.areEqual(context, EmptyContext.instance)) {
                    val forwarder = ChannelForwarder(channel, 2)
                    step = 1
                    if (flow.collect(forwarder, this) === suspended) {
                        return suspended
                    }
                } else {
                    val block = ForwardingBlock(flow, channel, null, 1)
                    step = 2
                    if (CoroutineBuilders.withContext(context, block, this) === suspended) {
                        return suspended
                    }
                }
            }
            1, 2 -> CoroutineHelpers.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.instance
    }

    // Waits for the task to finish, then runs the block in the same scope.
    private fun stepCase5(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val scope: Any?
        when (step.toInt()) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                // The scope, which is the lambda argument, is written back to primary before
                // joining so it survives the suspension.
                scope = primary
                val task = secondary as TaskHandle
                primary = scope
                step = 1
                if (task.join(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                scope = primary
                CoroutineHelpers.throwOnFailure(result)
            }
            2 -> {
                CoroutineHelpers.throwOnFailure(result)
                return UnitValue.instance
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The block runs only after join returns and receives the saved scope and this
        // continuation; primary is cleared before that call.
        val block = captured as BinaryFunction
        primary = null
        step = 2
        if (block.invoke(scope, this) === suspended) {
            return suspended
        }
        return UnitValue.instance
    }

    // Runs the before hook and the task; the after hook runs whether or not they fail.
    private fun stepCase6(result: Any?): Any? {
        val task = secondary as HookedTask
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // failure and mainDone are rebuilt on each resume from the step value and the result.
        // Together they decide which of the remaining phases run.
        var failure: Throwable? = null
        var mainDone = false
        when (step.toInt()) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                // An error from the before hook is recorded rather than rethrown. That skips the
                // task but still lets the after hook run.
                try {
                    val beforeHook = task.beforeHook
                    if (beforeHook != null) {
                        step = 1
                        if (beforeHook.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Resumed after the before hook, an error is recorded; otherwise the task runs next.
            1 -> try {
                CoroutineHelpers.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
            // Resumed after the task, success sets mainDone so the task is not started again.
            2 -> try {
                CoroutineHelpers.throwOnFailure(result)
                mainDone = true
            } catch (e: Throwable) {
                failure = e
            }
            3 -> {
                CoroutineHelpers.throwOnFailure(result)
                return UnitValue.instance
            }
            // Resumed after the after hook of a failed run, the saved failure is rethrown. If the
            // hook itself failed, throwOnFailure throws the hook's error first.
            4 -> {
                val error = primary as Throwable
                CoroutineHelpers.throwOnFailure(result)
                throw error
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The task runs only when nothing has failed so far and it has not already completed.
        if (failure == null && !mainDone) {
            try {
                val runner = captured as TaskRunner
                step = 2
                if (runner.run(task, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            val afterHook = task.afterHook
            if (afterHook != null) {
                // The failure is parked in primary so step 4 can rethrow it once the hook resumes.
                primary = failure
                step = 4
                if (afterHook.invoke(this) === suspended) {
                    return suspended
                }
            }
            // Reached when there is no after hook or it finished without suspending; the original
            // failure propagates.
            throw failure
        }
        val afterHook = task.afterHook
        if (afterHook != null) {
            // Step 3 marks the success path, so after the hook resumes the lambda completes
            // normally.
            step = 3
            if (afterHook.invoke(this) === suspended) {
                return suspended
            }
        }
        return UnitValue.instance
    }

    // Runs expedited work's foreground step on older releases, then starts the worker and awaits it.
    private fun stepCase7(result: Any?): Any? {
        val worker = secondary as BackgroundWorker
        val execution = primary as WorkExecution
        val spec = execution.spec
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (step.toInt()) {
            0 -> {
                CoroutineHelpers.throwOnFailure(result)
                val context = execution.context
                val handler = captured as ForegroundHandler
                val executor = execution.executor
                step = 1
                var outcome: Any? = UnitValue.instance
                // Only expedited work on SDK levels below 31 first runs the foreground block on a
                // dispatcher made from the executor's mainExecutor. All other work goes straight
                // to starting the worker.
                if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                    val mainExecutor = executor.mainExecutor
                    val switched = CoroutineBuilders.withContext(
                        CoroutineHelpers.toDispatcher(mainExecutor),
                        ForegroundBlock(worker, spec, handler, context, null, 10),
                        this,
                    )
                    if (switched === suspended) {
                        outcome = switched
                    }
                }
                // outcome stays unit unless the context switch suspended, so this return happens
                // only in that case.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineHelpers.throwOnFailure(result)
            2 -> {
                CoroutineHelpers.throwOnFailure(result)
                // Resumed after awaitWork, its result is returned as the lambda's result.
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val tag = WorkAwaits.tag
        WorkLogger.get().debug(tag, "Starting work for " + spec.workerClassName)
        val future = worker.startWork()
        step = 2
        // awaitWork's value is returned directly, whether it is the suspend marker or a finished
        // result; step 2 handles the resume.
        return WorkAwaits.awaitWork(future, worker, this)
    }
}
