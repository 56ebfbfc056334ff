package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** WorkManager's processor: the runners of started work, by work spec id, and who to tell when one ends. */
interface WorkProcessor {
    val lock: Any
    val context: Context
    val configuration: Configuration
    val taskExecutor: TaskExecutor
    val database: WorkDatabase
    val wrappers: MutableMap<String, WorkerRunner>
    val runs: MutableMap<String, MutableSet<Any?>>
    val executionListeners: List<ExecutionListener>

    fun findWrapper(id: String): WorkerRunner?

    fun removeWrapper(id: String): WorkerRunner?

    fun createRunner(builder: WrapperBuilder): WorkerRunner

    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("Processor")
    }
}
