/*
 * Forwards WorkManager's configuration, work database and scheduler list unchanged to
 * Schedulers.schedule, giving callers one object to call it through.
 */
package unnamed

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

object SchedulerDispatch {
    /** Hands the eligible work to the schedulers. */
    fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, database, schedulers)
}
