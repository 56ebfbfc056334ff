package unnamed

import java.util.concurrent.CancellationException

/** Where a task's outcome goes: completed, cancelled or failed. */
interface ResultSlot {
    fun complete(value: Any?): Boolean

    fun cancel(cause: CancellationException)

    fun fail(cause: Throwable): Boolean
}
