package unnamed

import androidx.work.impl.WorkDatabase

/** Kind 29: deletes the stored progress of work [id]. */
class IdStatement(private val id: String, private val kind: Byte) : (WorkDatabase) -> Any? {
    override fun invoke(database: WorkDatabase): Any? = database.workProgressDao().delete(id)
}
