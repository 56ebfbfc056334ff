/*
 * Runs four pointer-input coroutines as one resumable state machine picked by variant. invoke
 * builds a fresh copy through create, storing the pointer scope, then runs invokeSuspend. Before
 * each suspending call it saves label, scope and any value it will need. If the call suspends it
 * returns the suspend marker, and on resumption label selects where to continue with the result.
 * Variant 0 keeps running a handler and then waiting for all pointers to go up while a context
 * stays active. Variant 1 brackets a press with onPress and onRelease, variant 2 runs a callback
 * after a down whose outcome is false, and variant 3 sorts how a press ends.
 */
package unnamed

import java.util.concurrent.CancellationException

class BotTaskSuspendLambda : SuspendLambdaBase, ComposableFunction2 {
    /**
     * Resume point: 0 before the first run, otherwise the number stored just before the suspending
     * call being resumed.
     */
    var label: Byte = 0
    /**
     * Receiver scope passed to create, saved here before each suspension and read back on resume
     * because locals do not survive a suspension.
     */
    var scope: Any? = null
    val variant: Byte
    /**
     * Input by variant: coroutine context for 0, the saved down change for 1, a state flow for 2,
     * a pass stage for 3.
     */
    var param1: Any? = null
    /**
     * Target by variant: handler for 0, listener for 1, callback for 2, result holder for 3.
     */
    val block: Any?

    constructor(param1: Any?, block: Any?, completion: Continuation2?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.param1 = param1
        this.block = block
    }

    /**
     * Variant 1 starts with no param1. It is filled with the down change before the release wait
     * suspends.
     */
    constructor(listener: DragListener?, completion: Continuation2?) : super(2, completion) {
        variant = 1
        block = listener
    }

    /**
     * Each call builds a new instance with the same variant and inputs, so each run gets its own
     * label and saved state. value becomes its scope.
     */
    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        val b = block
        return when (variant.toInt()) {
            0 -> {
                val lambda = BotTaskSuspendLambda(param1 as CoroutineContextLike?, b as ComposableFunction2?, completion, 0)
                lambda.scope = value
                lambda
            }
            1 -> {
                val lambda = BotTaskSuspendLambda(b as DragListener?, completion)
                lambda.scope = value
                lambda
            }
            2 -> {
                val lambda = BotTaskSuspendLambda(param1 as BotStateFlow?, b as Runnable0?, completion, 2)
                lambda.scope = value
                lambda
            }
            else -> {
                val lambda = BotTaskSuspendLambda(param1 as BotStage?, b as MotionScope?, completion, 3)
                lambda.scope = value
                lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the pointer scope and p2 the completion. The run starts at label 0 with the unit
        // value as its result.
        return (create(p2 as Continuation2?, p1 as CoroutineScope2?) as BotTaskSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mainStage = BotStage.Main
        val finalStage = BotStage.Final
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED

        val b = block

        when (variant.toInt()) {
            0 -> {
                val context = param1 as CoroutineContextLike
                val state = label.toInt()
                val pointerScope: CoroutineScope2
                var error: CancellationException? = null
                var step = 0

                // Resume at the step that was saved in label before suspending.
                if (state != 0) {
                    // Label 1 resumes after the handler, label 2 after the wait that follows it,
                    // and label 3 after the wait that follows a cancelled handler. Only labels 1
                    // and 2 catch a CancellationException from the result. Any other label is
                    // reported through StateErrors.fail and returns null.
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            pointerScope = scope as CoroutineScope2
                            ResultChecks.throwOnFailure(result)
                            step = 1
                        } else {
                            pointerScope = scope as CoroutineScope2
                            try {
                                ResultChecks.throwOnFailure(result)
                                step = 1
                            } catch (e: CancellationException) {
                                error = e
                                step = 0
                            }
                        }
                    } else {
                        pointerScope = scope as CoroutineScope2
                        try {
                            ResultChecks.throwOnFailure(result)
                            step = 2
                        } catch (e: CancellationException) {
                            error = e
                            step = 0
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    pointerScope = scope as CoroutineScope2
                    step = 1
                }

                // Step 1 runs the handler, step 2 waits for all pointers up after it, and step 0
                // deals with a CancellationException. For example, a handler cancelled while the
                // context is active goes from step 1 to step 0, waits for all pointers up, and
                // then returns to step 1.
                while (true) {
                    when (step) {
                        0 -> {
                            // A cancelled handler is rethrown unless the coroutine is still active.
                            if (!CoroutineChecks.isActive(context)) {
                                throw error!!
                            }
                            scope = pointerScope
                            // scope and label are stored before the call because it may suspend,
                            // and the label 3 resume path reads scope back.
                            label = 3
                            if (PointerWaits.awaitAllUp(pointerScope, finalStage, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            if (CoroutineChecks.isActive(context)) {
                                try {
                                    val handler = b as ComposableFunction2
                                    scope = pointerScope
                                    label = 1
                                    if (handler.invoke(pointerScope, this) === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                } catch (e: CancellationException) {
                                    error = e
                                    step = 0
                                }
                            } else {
                                // The loop ends only when the context is inactive at the start of
                                // a round.
                                return unit
                            }
                        }
                        else -> {
                            try {
                                scope = pointerScope
                                label = 2
                                if (PointerWaits.awaitAllUp(pointerScope, finalStage, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                error = e
                                step = 0
                            }
                        }
                    }
                }
            }
            1 -> {
                val listener = b as DragListener
                val state = label.toInt()
                val down: PointerChange
                var event: Any? = null
                val pointerScope: CoroutineScope2
                var step: Int

                // Label 1 resumes with the first down and label 2 with a later pointer event. Any
                // other label is reported through StateErrors.fail.
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = param1 as PointerChange
                    pointerScope = scope as CoroutineScope2
                    ResultChecks.throwOnFailure(result)
                    event = result
                    step = 1
                } else {
                    val first: Any?
                    if (state != 0) {
                        pointerScope = scope as CoroutineScope2
                        ResultChecks.throwOnFailure(result)
                        first = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        pointerScope = scope as CoroutineScope2
                        scope = pointerScope
                        label = 1
                        first = DownGestures.awaitFirstDown(pointerScope, false, this, 2)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    // The down change, whether just awaited or resumed at label 1, is the pointer
                    // tracked until release.
                    down = first as PointerChange
                    val downTime = down.uptimeMillis
                    // onPress runs once, before any later event is awaited.
                    listener.onPress()
                    step = 0
                }

                // Wait until the pointer that went down is no longer pressed.
                outer@ while (true) {
                    if (step != 0) {
                        val changes = (event as PointerEventData).changes
                        val size = changes.size
                        for (i in 0 until size) {
                            val change = changes[i] as PointerChange
                            // The wait goes on only while the event holds a pressed change with
                            // the same id as the down. If that pointer is missing from the event
                            // or no longer pressed, onRelease runs and the coroutine ends.
                            if (PointerIds.equal(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@outer
                            }
                        }
                        listener.onRelease()
                        return unit
                    }
                    scope = pointerScope
                    // down goes into param1 because the label 2 resume path reads it from there.
                    param1 = down
                    label = 2
                    event = pointerScope.awaitEvent(mainStage, this)
                    if (event === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            2 -> {
                val state = label.toInt()
                val outcome: Any?

                if (state != 0 && state != 1) {
                    if (state != 2) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    val pointerScope: CoroutineScope2
                    val first: Any?
                    if (state != 0) {
                        pointerScope = scope as CoroutineScope2
                        ResultChecks.throwOnFailure(result)
                        first = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        pointerScope = scope as CoroutineScope2
                        scope = pointerScope
                        label = 1
                        val defaults = DownGestures.DEFAULTS
                        first = DownGestures.awaitDown(pointerScope, mainStage, this)
                        if (first === suspended) {
                            return suspended
                        }
                    }
                    val down = first as PointerChange
                    // scope is cleared because the label 2 resume path never reads it.
                    scope = null
                    label = 2
                    outcome = PressGestures.awaitOutcome(pointerScope, down, BotStage.Initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }

                // The callback runs only when the outcome is false and the flow's current value is
                // null. A true outcome or a non-null value returns without calling it.
                if (!(outcome as Boolean) && (param1 as BotStateFlow).current() == null) {
                    (b as Runnable0).invoke()
                }
                return unit
            }
            else -> {
                val target = b as MotionScope
                val state = label.toInt()
                val canceled = UpCanceled.INSTANCE
                val pointerScope: CoroutineScope2
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int

                // Label 1 resumes with an event from the stage in param1, and label 2 with an
                // event from the final stage.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        pointerScope = scope as CoroutineScope2
                        ResultChecks.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    } else {
                        pointerScope = scope as CoroutineScope2
                        ResultChecks.throwOnFailure(result)
                        mainEvent = result
                        step = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    pointerScope = scope as CoroutineScope2
                    step = 0
                }

                // Step 0 awaits an event, step 1 sorts it, and step 2 checks the final-stage event
                // before looping back to step 0.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val stage = param1 as BotStage
                            scope = pointerScope
                            label = 1
                            mainEvent = pointerScope.awaitEvent(stage, this)
                            if (mainEvent === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val event = mainEvent as PointerEventData
                            val changes = event.changes
                            val size = changes.size
                            for (i in 0 until size) {
                                // The first change that is not a move to up decides the branch. If
                                // every change went up, the first change is reported inside
                                // UpDetected.
                                if (!Utils.changedToUp(changes[i] as PointerChange)) {
                                    // An event of type 2 while a pointer is still down reports
                                    // UpOnRelease and ends the coroutine.
                                    if (event.type == 2) {
                                        target.value = UpOnRelease.INSTANCE
                                        return unit
                                    }
                                    // A consumed or out-of-bounds pointer cancels the gesture.
                                    val size1 = changes.size
                                    var j = 0
                                    while (j < size1) {
                                        val change = changes[j] as PointerChange
                                        if (!change.isConsumed()) {
                                            val boundsSize = pointerScope.node.boundsSize
                                            if (!Utils.isOutOfBounds(change, boundsSize, pointerScope.touchPadding())) {
                                                j++
                                                continue
                                            }
                                        }
                                        target.value = canceled
                                        return unit
                                    }
                                    // Reached only when every change is unconsumed and within
                                    // bounds. The coroutine then waits for an event in the final
                                    // stage.
                                    scope = pointerScope
                                    label = 2
                                    finalEvent = pointerScope.awaitEvent(finalStage, this)
                                    if (finalEvent === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            target.value = UpDetected(changes[0] as PointerChange)
                            return unit
                        }
                        else -> {
                            val changes = (finalEvent as PointerEventData).changes
                            val size = changes.size
                            for (i in 0 until size) {
                                // Any change consumed in the final-stage event cancels the press.
                                // Otherwise step 0 awaits the next event.
                                if ((changes[i] as PointerChange).isConsumed()) {
                                    target.value = canceled
                                    return unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
