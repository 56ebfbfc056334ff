package unnamed

import androidx.work.impl.WorkDatabase

/** Kind 3: the ids of the unfinished work enqueued under the unique name [id]. */
class IdListQuery(private val id: String, private val kind: Byte) : (WorkDatabase) -> Any? {
    override fun invoke(database: WorkDatabase): Any? = database.workSpecDao().getUnfinishedWorkWithName(id)
}
