package unnamed

import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase

/** WorkManager's work spec table, with the argument order the merged code calls. */
class WorkSpecStore(@JvmField val database: WorkDatabase) {
    fun getState(id: String): WorkState? = database.workSpecDao().getState(id)?.let { WorkState.valueOf(it.name) }

    fun setState(state: WorkState, id: String): Int = database.workSpecDao().setState(WorkInfo.State.valueOf(state.name), id)

    fun setLastEnqueueTime(time: Long, id: String) = database.workSpecDao().setLastEnqueueTime(id, time)
}
