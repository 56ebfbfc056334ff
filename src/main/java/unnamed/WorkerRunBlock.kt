package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block a processor launches for [runner]: kind 1 runs its worker, whose result says whether to reschedule. */
@Suppress("UNUSED_PARAMETER")
fun WorkerRunBlock(runner: WorkerRunner, continuation: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Any? =
    { runner.runWorker() }
