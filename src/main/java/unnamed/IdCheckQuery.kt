package unnamed

import androidx.work.impl.WorkDatabase

/** Kind 10: whether every prerequisite of work [id] has succeeded. */
class IdCheckQuery(private val id: String, private val kind: Byte) : (WorkDatabase) -> Any? {
    override fun invoke(database: WorkDatabase): Any? = database.dependencyDao().hasCompletedAllPrerequisites(id)
}
