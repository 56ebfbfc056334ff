package unnamed

import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.logging.Logger

/**
 * Schedules transport events: the backend decorates each (TaskRunnable2 kind 6), then it is stored
 * and its upload scheduled under the guard (GroupedTask kind 0).
 */
abstract class EventScheduler {
    abstract val backendRegistry: BackendRegistry
    abstract val guard: SynchronizationGuard
    abstract val eventStore: EventStore
    abstract val workScheduler: WorkScheduler

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger(TransportRuntime::class.java.name)
    }
}

/** Runs [task] as one critical section of the guard. */
fun SynchronizationGuard.runGuarded(task: GroupedTask): Any? = runCriticalSection(task)
