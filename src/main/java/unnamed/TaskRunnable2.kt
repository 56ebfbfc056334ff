/*
 * A Runnable that holds up to three values and a kind byte. On run it casts the values to what
 * that kind expects and does one task: delivering callback results or relay events, sending on
 * channels, completing results unless cancelled, scheduling and finishing work runs, handling
 * preview surfaces and video frames, or reporting voice failures. The typed constructors fix the
 * kind and the slot order. The generic constructor takes any kind, so a slot mismatch only shows
 * up as a cast failure when run executes. Branch 20 starts a worker run and builds a kind-16
 * instance to handle its end.
 */
package unnamed

import android.content.Intent
import androidx.work.impl.WorkDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.bralafen.android.LocalVoiceAudio
import com.bralafen.android.VoiceDiagnosticError
import com.bralafen.android.VoiceDiagnosticOutcome
import com.bralafen.android.VoiceDiagnosticPart
import com.bralafen.android.VoiceDiagnostics
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

/**
 * Runnable that performs one of several small tasks, chosen by [kind],
 * on the three values it was created with.
 */
class TaskRunnable2 : Runnable {
    /**
     * Selects the branch of run. Values 0 to 21 each have their own branch, and any other value
     * falls to the worker-outcome branch.
     */
    val kind: Byte
    /**
     * The three slots are read back by run in the order the chosen branch expects, and their
     * meaning differs per kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(channel: PrimaryChannel?, message: RequestMessage?, result: CompletableResult?) {
        // Kind 8 sends the message on the primary channel and completes result.
        kind = 8
        first = channel
        second = message
        third = result
    }

    constructor(scheduler: EventScheduler?, context: EventContext?, callback: ScheduleCallback?, event: EventPayload?) {
        // The callback argument is not stored; kind 6 only uses the scheduler, the context and the
        // event.
        kind = 6
        first = scheduler
        second = context
        third = event
    }

    /**
     * keys is not stored. source goes into the second slot, which is where branches 2 and 3 read
     * it.
     */
    constructor(relay: CallbackRelay?, keys: RelayKeys?, source: RelaySource?, payload: Any?, kind: Byte) {
        this.kind = kind
        first = relay
        second = source
        third = payload
    }

    constructor(channel: SecondaryChannel?, message: RequestMessage?, result: CompletableResult?) {
        // Kind 9 is the secondary-channel counterpart of kind 8.
        kind = 9
        first = channel
        second = message
        third = result
    }

    /**
     * Used for all other kinds, such as the kind-16 completion task built in branch 20.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun run() {
        when (this.kind.toInt()) {
            // Delivers either the error or the list to the request's callback. A non-null error
            // takes precedence even when a list is also present.
            0 -> {
                val error = this.first as Throwable?
                val request = this.second as PendingListRequest
                val list = this.third as List<*>?
                if (error != null) {
                    request.callback.onError(error)
                } else {
                    request.callback.onResult(list)
                }
            }
            1 -> {
                val host = this.first as ActionModeHost
                val callback = this.second as ActionMenuCallback
                val request = this.third as ActionModeRequest
                // Passing 1 asks for a floating action mode. The mode is stored on the host even
                // when it is null; in that case the request is closed.
                val mode = host.view.startActionMode(FloatingActionModeCallback(callback), 1)
                host.actionMode = mode
                if (mode == null) {
                    request.close()
                }
            }
            2 -> {
                val relay = this.first as CallbackRelay
                val source = this.second as RelaySource
                val payload = this.third as RelayPayload
                // Branches 2 and 3 derive the relay key from the source, then either deliver a
                // payload or report a failure under that key.
                relay.deliver(RelayKeys.keyOf(source), payload)
            }
            3 -> {
                val relay = this.first as CallbackRelay
                val source = this.second as RelaySource
                val failure = this.third as RelayFailure
                relay.fail(RelayKeys.keyOf(source), failure)
            }
            4 -> {
                val entries = this.first as ArrayList<*>
                val event = this.second as HandlerEvent
                val key = this.third as String
                try {
                    var found: Any? = null
                    for (item in entries) {
                        // Picks the first entry whose name equals key. With no match nothing is
                        // handled, and an IllegalArgumentException raised while searching or
                        // handling is swallowed.
                        if (CommonUtils.areEqual((item as RegisteredEntry).name(), key)) {
                            found = item
                            break
                        }
                    }
                    val entry = found as RegisteredEntry?
                    entry?.handler()?.handle(event)
                } catch (ex: IllegalArgumentException) {
                }
            }
            5 -> {
                val database = this.first as WorkDatabase
                val id = this.second as String
                val manager = this.third as WorkManagerCore
                // Runs IdListQuery for id and cancels each returned id through the manager; an
                // empty list cancels nothing.
                val store = database.w()
                @Suppress("UNCHECKED_CAST")
                val childIds = RoomQueries.perform(store.database, true, false, IdListQuery(id, 3.toByte())) as List<String>
                for (childId in childIds) {
                    CancelHelpers.cancelById(manager, childId)
                }
            }
            6 -> {
                val scheduler = this.first as EventScheduler
                val context = this.second as EventContext
                val backendName = context.backendName
                val event = this.third as EventPayload
                val logger = EventScheduler.LOGGER
                try {
                    // An unregistered backend name is logged and nothing is scheduled. A
                    // registered backend decorates the event and hands a GroupedTask to the guard.
                    // Any exception is logged, not rethrown.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        scheduler.guard.runGuarded(GroupedTask(scheduler, context, decorated, 0.toByte()))
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                }
            }
            7 -> {
                val channel = this.first as PrimaryChannel
                val whenReady = this.second as Runnable
                val otherwise = this.third as Runnable
                // Branches 7 and 10 choose one of two runnables by the channel's readiness at the
                // moment run executes.
                if (channel.isReady) {
                    whenReady.run()
                } else {
                    otherwise.run()
                }
            }
            8 -> {
                val channel = this.first as PrimaryChannel
                val message = this.second as RequestMessage
                val result = this.third as CompletableResult
                try {
                    // result completes with null after a successful send. A RuntimeException from
                    // send completes it exceptionally instead, and other throwables propagate out
                    // of run.
                    channel.sink.send(message)
                    result.complete(null)
                } catch (e: RuntimeException) {
                    result.completeExceptionally(e)
                }
            }
            9 -> {
                val channel = this.first as SecondaryChannel
                val message = this.second as RequestMessage
                val result = this.third as CompletableResult
                try {
                    channel.sink.send(message)
                    result.complete(null)
                } catch (e: RuntimeException) {
                    result.completeExceptionally(e)
                }
            }
            10 -> {
                val channel = this.first as SecondaryChannel
                val whenReady = this.second as Runnable
                val otherwise = this.third as Runnable
                if (channel.isReady) {
                    whenReady.run()
                } else {
                    otherwise.run()
                }
            }
            11 -> {
                // EglRenderer's frame-listener removal: the waiting caller is released, then the
                // listener is dropped through the renderer's public call.
                (this.second as CountDownLatch).countDown()
                (this.first as EglRenderer).removeFrameListener(this.third as EglRenderer.FrameListener)
            }
            12 -> {
                val loader = this.first as BackgroundEmojiLoader
                val callback = this.second as MetadataLoadCallback
                val executor = this.third as ThreadPoolExecutor
                try {
                    // A missing font config becomes a RuntimeException that the catch below turns
                    // into onFailed plus an executor shutdown.
                    val config = CommonUtils.createFontConfig(loader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the metadata loader's lock before load is
                    // called with a callback wrapping both callback and executor.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.metadataLoader.load(ShutdownOnLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            13 -> {
                val service = this.first as FirebaseMessagingService
                val intent = this.second as Intent
                val source = this.third as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                try {
                    // setResult(null) runs in finally, so the task source completes even when
                    // handleIntent throws; the exception still propagates.
                    service.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }
            14 -> {
                val cancelled = this.first as AtomicBoolean
                val result = this.second as CompletableResult
                val action = this.third as Action
                // If cancelled is already set, the action is skipped and result is left
                // uncompleted. Otherwise result completes with null, or with whatever the action
                // threw.
                if (!cancelled.get()) {
                    try {
                        action.invoke()
                        result.complete(null)
                    } catch (e: Throwable) {
                        result.completeExceptionally(e)
                    }
                }
            }
            15 -> {
                var error = VoiceDiagnosticError.Unknown
                val audio = this.first as LocalVoiceAudio
                val utteranceId = this.second as String?
                val code = this.third as Int?
                val speakingId = audio.speakingId
                // Nothing is reported unless an utterance is being spoken and utteranceId starts
                // with "voiceapp-", the speaking id and "-". For speaking id 7, "voiceapp-7-2"
                // matches but "voiceapp-70-1" does not.
                if (speakingId != null) {
                    // Only failures of the utterance that is currently being spoken are reported.
                    if (utteranceId != null && StringChecks.startsWith(utteranceId, "voiceapp-" + speakingId + "-", false)) {
                        val part = VoiceDiagnosticPart.CallOutput
                        val outcome = VoiceDiagnosticOutcome.Failed
                        if (code != null) {
                            // Codes -9 to -3 map to specific errors. A null code or any other
                            // value leaves Unknown, and the raw code is still passed to the
                            // report.
                            when (code) {
                                -9 -> error = VoiceDiagnosticError.NotInstalled
                                -8 -> error = VoiceDiagnosticError.InvalidRequest
                                -7 -> error = VoiceDiagnosticError.NetworkTimeout
                                -6 -> error = VoiceDiagnosticError.Network
                                -5 -> error = VoiceDiagnosticError.Output
                                -4 -> error = VoiceDiagnosticError.Service
                                -3 -> error = VoiceDiagnosticError.Synthesis
                                else -> {
                                }
                            }
                        }
                        VoiceDiagnostics.report(part, outcome, error, code)
                        // The completion is read before the speaking state is cleared. It is then
                        // called once, with the id that was speaking and the message.
                        val completion = audio.completion
                        audio.speakingId = null
                        audio.lastChunk = null
                        audio.completion = null
                        if (completion != null) {
                            completion.invoke(speakingId, "Couldn't read the reply. Check the installed offline voice.")
                        }
                    }
                }
            }
            16 -> {
                val processor = this.first as WorkProcessor
                val future = this.second as JobFuture
                val runner = this.third as WorkerRunner
                // reschedule defaults to true, so an interrupted or failed get reports that the
                // work should be rescheduled.
                var reschedule = true
                try {
                    reschedule = future.future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                val workId: GenerationalWorkId
                val listeners: ArrayList<*>
                synchronized(processor.lock) {
                    workId = WorkIds.generationalIdOf(runner.workSpec)
                    val id = workId.workSpecId
                    // The wrapper is removed only if it is still this runner, so a newer runner
                    // registered under the same id is kept.
                    if (processor.findWrapper(id) === runner) {
                        processor.removeWrapper(id)
                    }
                    WorkLogger.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + id + " executed; reschedule = " + reschedule
                    )
                    // Listeners are copied under the lock and called outside it, each with the
                    // same id and flag.
                    listeners = ArrayList(processor.executionListeners)
                }
                for (listener in listeners) {
                    (listener as ExecutionListener).onExecuted(workId, reschedule)
                }
            }
            // Hands the process target and the map entry to the entry processor.
            17 -> (this.first as EntryProcessor).process(this.second as ProcessTarget, this.third as Map.Entry<*, *>)
            18 -> {
                val preview = this.first as SurfaceViewPreview
                val request = this.second as PreviewSurfaceRequest
                val onSurfaceUsed = this.third as GroupedTask
                val callback = preview.surfaceCallback
                callback.cleanupSurface()
                // A pending discard consumes this surface request: the flag is cleared, the
                // request is told no surface will come, and its completer finishes with null.
                if (callback.discardRequest) {
                    callback.discardRequest = false
                    request.willNotProvideSurface()
                    request.completer.complete(null)
                } else {
                    // Otherwise the request, its completion task and its size are stored on the
                    // callback, and surfaceProvided is reset before a surface is tried.
                    callback.request = request
                    callback.onSurfaceUsed = onSurfaceUsed
                    val size = request.resolution
                    callback.targetSize = size
                    callback.surfaceProvided = false
                    // If no surface can be provided yet, the holder is sized to the requested
                    // resolution and the code waits for a new surface.
                    if (!callback.tryProvideSurface()) {
                        CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            19 -> {
                // VideoFileRenderer's write of one frame: the renderer's public onFrame writes it,
                // and the converted buffer handed here is released.
                (this.second as VideoFrame.I420Buffer).release()
                (this.first as VideoFileRenderer).onFrame(this.third as VideoFrame)
            }
            20 -> {
                val call = this.first as ProcessorCall
                val token = this.second as StartToken
                val processor = call.processor as WorkProcessor
                val workId = token.workId
                val workSpecId = workId.workSpecId
                val tags = ArrayList<Any?>()
                // Loads the WorkSpec and fills tags in one database call. A missing spec is
                // logged, and a kind-8 KeyedTask is posted to the main executor.
                val workSpec = processor.database.n(ProcessorQuery(processor, tags, workSpecId, 1.toByte())) as WorkSpecRecord?
                if (workSpec == null) {
                    WorkLogger.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + workId)
                    processor.taskExecutor.mainExecutor.execute(KeyedTask(processor, workId, 8.toByte()))
                } else {
                    synchronized(processor.lock) {
                        var isEnqueued = false
                        // isEnqueued is true when a wrapper already exists for this id.
                        synchronized(processor.lock) {
                            if (processor.findWrapper(workSpecId) != null) {
                                isEnqueued = true
                            }
                        }
                        if (isEnqueued) {
                            @Suppress("UNCHECKED_CAST")
                            val runs = processor.runs.get(workSpecId) as MutableSet<Any?>
                            // Compares against the generation of the first stored token. The same
                            // generation only adds this token; a different one posts the kind-8
                            // task. In both cases no new runner is created.
                            if ((runs.iterator().next() as StartToken).workId.generation == workId.generation) {
                                runs.add(token)
                                WorkLogger.get().debug(WorkProcessor.TAG, "Work " + workId + " is already enqueued for processing")
                            } else {
                                processor.taskExecutor.mainExecutor.execute(KeyedTask(processor, workId, 8.toByte()))
                            }
                            return
                        }
                        // A token whose generation differs from the stored spec's does not start a
                        // run.
                        if (workSpec.generation != workId.generation) {
                            processor.taskExecutor.mainExecutor.execute(KeyedTask(processor, workId, 8.toByte()))
                            return
                        }
                        val context = processor.context
                        val builder = WrapperBuilder()
                        builder.configuration = processor.configuration
                        builder.taskExecutor = processor.taskExecutor
                        builder.foregroundProcessor = processor
                        builder.database = processor.database
                        builder.workSpec = workSpec
                        builder.tags = tags
                        builder.appContext = context.applicationContext
                        WorkerExtras()
                        val runner = WorkerRunner(builder)
                        val dispatcher = runner.taskExecutor.taskDispatcher
                        val job = JobFactory.createJob()
                        // The runner's block is launched as a future on the task dispatcher with a
                        // new job. When it finishes, the kind-16 task built next runs on the main
                        // executor, removes the wrapper and notifies listeners.
                        val future = CoroutineSupport.launchFuture(
                            ContextOps.combine(dispatcher, job),
                            WorkerRunBlock(runner, null, 1.toByte())
                        )
                        val onDone = TaskRunnable2(processor, future, runner, 16.toByte())
                        future.future.addListener(onDone, processor.taskExecutor.mainExecutor)
                        // The runner and a token set holding only this token are registered under
                        // the id; later tokens of the same generation join that set.
                        processor.wrappers.put(workSpecId, runner)
                        val set = HashSet<Any?>()
                        set.add(token)
                        processor.runs.put(workSpecId, set)
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor::class.java.simpleName + ": processing " + workId)
                }
            }
            21 -> {
                val cancelled = this.first as AtomicBoolean
                val result = this.second as CompletableResult
                val producer = this.third as NoArgFunction
                if (!cancelled.get()) {
                    try {
                        // Like kind 14, but result completes with the producer's value; when
                        // cancelled, the producer never runs.
                        result.complete(producer.invoke())
                    } catch (e: Throwable) {
                        result.completeExceptionally(e)
                    }
                }
            }
            else -> {
                // Turns a worker outcome into state changes and stores in rescheduled.value
                // whether the work must run again. An outcome of any other type reaches
                // unexpectedBranch.
                val outcome = this.first as WorkerOutcome
                val rescheduled = this.second as BoolHolder
                val runner = this.third as WorkerRunner
                var needsReschedule = false
                if (outcome is WorkerOutcomeFinished) {
                    val result = outcome.result
                    val store = runner.workSpecStore
                    val id = runner.workSpecId
                    val state = store.getState(id)
                    val progress = runner.database.v()
                    // IdStatement runs for the id before the state is examined. A null state
                    // leaves needsReschedule false.
                    RoomQueries.perform(progress.database, false, true, IdStatement(id, 29.toByte()))
                    if (state != null) {
                        // Results are applied only while the stored state is RUNNING. A state that
                        // is not yet finished reschedules with -512, and a finished state is left
                        // as is.
                        if (state == WorkState.RUNNING) {
                            val workSpec = runner.workSpec
                            val description = runner.workDescription
                            if (result is WorkResultSuccess) {
                                WorkLogger.get().info(RunnerLog.TAG, "Worker result SUCCESS for " + description)
                                // A periodic success resets the periodic run instead of being
                                // marked SUCCEEDED.
                                if (workSpec.isPeriodic()) {
                                    runner.resetPeriodic()
                                } else {
                                    store.setState(WorkState.SUCCEEDED, id)
                                    val output = result.outputData
                                    RoomQueries.perform(store.database, false, true, OutputStatement(output, id, 15.toByte()))
                                    val now = System.currentTimeMillis()
                                    val dependencies = runner.dependencyStore
                                    @Suppress("UNCHECKED_CAST")
                                    val dependents = dependencies.getDependents(id) as List<String>
                                    // Unblock dependents whose prerequisites have all succeeded.
                                    for (dependentId in dependents) {
                                        // A dependent is enqueued only when it is BLOCKED and
                                        // IdCheckQuery returns true for it. Each such dependent
                                        // gets the same enqueue time and is recorded in
                                        // unblockedIds.
                                        if (store.getState(dependentId) == WorkState.BLOCKED
                                            && RoomQueries.perform(dependencies.database, true, false, IdCheckQuery(dependentId, 10.toByte())) as Boolean
                                        ) {
                                            WorkLogger.get().info(RunnerLog.TAG, "Setting status to enqueued for " + dependentId)
                                            store.setState(WorkState.ENQUEUED, dependentId)
                                            store.setLastEnqueueTime(now, dependentId)
                                            runner.unblockedIds.add(dependentId)
                                        }
                                    }
                                }
                            } else if (result !is WorkResultRetry) {
                                // Any result that is neither a success nor a retry is treated as a
                                // failure.
                                WorkLogger.get().info(RunnerLog.TAG, "Worker result FAILURE for " + description)
                                if (workSpec.isPeriodic()) {
                                    runner.resetPeriodic()
                                } else {
                                    runner.markFailed(result)
                                }
                            } else {
                                WorkLogger.get().info(RunnerLog.TAG, "Worker result RETRY for " + description)
                                // A retry reschedules with -256 and reports true.
                                runner.reschedule(-256)
                                needsReschedule = true
                            }
                        } else if (!state.isFinished()) {
                            runner.reschedule(-512)
                            needsReschedule = true
                        }
                    }
                    // The finished branch always writes the flag, which stays false when the state
                    // was null.
                    rescheduled.value = needsReschedule
                } else if (outcome is WorkerOutcomeCancelled) {
                    // A cancelled worker resolves as a failure and never reschedules.
                    runner.resolveWith(WorkResultFailure())
                    rescheduled.value = false
                } else if (outcome is WorkerOutcomeStopped) {
                    // A stop uses tryInterrupt's answer for its reason as the reschedule flag.
                    rescheduled.value = runner.tryInterrupt(outcome.reason)
                } else if (outcome is WorkerOutcomeInterrupted) {
                    // An interrupt that asks to reschedule calls tryInterrupt with -256 and uses
                    // its answer. Otherwise the work resolves as a failure and the flag stays
                    // false.
                    if (outcome.shouldReschedule) {
                        needsReschedule = runner.tryInterrupt(-256)
                    } else {
                        runner.resolveWith(WorkResultFailure())
                    }
                    rescheduled.value = needsReschedule
                } else {
                    Failures.unexpectedBranch()
                }
            }
        }
    }
}
