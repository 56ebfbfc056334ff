package unnamed

import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * A task on three captured values. Kind 0 (the event scheduler's): stores the event of the context
 * and schedules the context's upload.
 */
class GroupedTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte,
) : Runnable, SynchronizationGuard.CriticalSection<Any?> {
    override fun execute(): Any? {
        val scheduler = first as EventScheduler
        val context = second as TransportContext
        scheduler.eventStore.persist(context, third as EventInternal)
        scheduler.workScheduler.schedule(context, 1)
        return null
    }

    override fun run() {
        execute()
    }
}
