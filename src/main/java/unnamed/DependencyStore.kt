/*
 * Looks up, through the WorkManager database's dependency DAO, the ids of the work items that
 * depend on a given work id.
 */
package unnamed

import androidx.work.impl.WorkDatabase

/** WorkManager's dependency table. */
class DependencyStore(@JvmField val database: WorkDatabase) {
    fun getDependents(id: String): List<String> = database.dependencyDao().getDependentWorkIds(id)
}
