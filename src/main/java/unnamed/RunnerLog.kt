package unnamed

import androidx.work.Logger

/** The worker runner's log tag. */
object RunnerLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkerWrapper")
}
