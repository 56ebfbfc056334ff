package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Coroutine helpers R8 merged into one holder. */
object CoroutineSupport {
    /**
     * Starts [block] in [context]; the returned future completes with its result or failure, and
     * cancelling the future cancels the coroutine (WorkManager's launchFuture).
     */
    @JvmStatic
    fun launchFuture(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): JobFuture =
        JobFuture(CallbackToFutureAdapter.getFuture { completer ->
            val job = CoroutineScope(context).launch {
                try {
                    completer.set(block())
                } catch (e: CancellationException) {
                    completer.setCancelled()
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }
            completer.addCancellationListener({ job.cancel() }, Runnable::run)
            "launchFuture"
        })
}
