package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** Runs one work spec's worker and applies its result to the database. */
interface WorkerRunner {
    val workSpec: WorkSpecRecord
    val workSpecId: String
    val workDescription: String
    val database: WorkDatabase
    val workSpecStore: WorkSpecStore
    val dependencyStore: DependencyStore
    val taskExecutor: TaskExecutor
    val unblockedIds: MutableList<String>

    fun resetPeriodic()

    fun markFailed(result: ListenableWorker.Result)

    fun reschedule(reason: Int)

    fun tryInterrupt(reason: Int): Boolean

    fun resolveWith(result: ListenableWorker.Result)

    /** Runs the worker to its end; true when the work is to be rescheduled. */
    suspend fun runWorker(): Boolean

    companion object {
        /** The runner for [builder]'s work spec, made by the processor that starts it. */
        operator fun invoke(builder: WrapperBuilder): WorkerRunner = builder.foregroundProcessor!!.createRunner(builder)
    }
}
