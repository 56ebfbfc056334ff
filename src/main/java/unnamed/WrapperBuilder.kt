/*
 * Gathers what WorkerRunner's invoke needs. Every field starts null, so callers set them before
 * use; a missing foregroundProcessor throws at its !! dereference.
 */
package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** What a worker runner is built from. */
class WrapperBuilder {
    @JvmField var configuration: Configuration? = null
    @JvmField var taskExecutor: TaskExecutor? = null
    @JvmField var foregroundProcessor: WorkProcessor? = null
    @JvmField var database: WorkDatabase? = null
    @JvmField var workSpec: WorkSpecRecord? = null
    @JvmField var tags: List<Any?>? = null
    @JvmField var appContext: Context? = null
}
