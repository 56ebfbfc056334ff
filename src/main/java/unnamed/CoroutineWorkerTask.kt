/*
 * Wraps a CoroutineWorker behind one suspend entry point, where the kind byte either fails with a
 * message or runs the worker's work.
 */
package unnamed

import androidx.work.CoroutineWorker

/** Runs [CoroutineWorker.doWork] (kind 1) or fails with "Not implemented" (kind 0). */
class CoroutineWorkerTask(
    private val worker: CoroutineWorker,
    private val kind: Byte,
) {
    suspend fun run(): Any? {
        when (kind) {
            0.toByte() -> {
                Logger2.fail("Not implemented")
                return Unit
            }

            else -> {
                // Every nonzero kind delegates here, not only 1, and returns whatever doWork
                // returns.
                return worker.doWork()
            }
        }
    }
}
