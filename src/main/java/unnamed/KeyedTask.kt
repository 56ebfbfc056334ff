package unnamed

import androidx.work.impl.model.WorkGenerationalId

/** Kind 8: tells the processor's listeners that work [id] ended without needing a reschedule. */
class KeyedTask(private val processor: WorkProcessor, private val id: WorkGenerationalId, private val kind: Byte) : Runnable {
    override fun run() {
        synchronized(processor.lock) {
            for (listener in processor.executionListeners) {
                listener.onExecuted(id, false)
            }
        }
    }
}
