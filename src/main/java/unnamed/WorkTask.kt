package unnamed

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.forId
import java.util.UUID

/** Kind 9: cancels the work [id] (WorkManager's own cancel by id). */
class WorkTask(val controller: WorkManagerImpl, val id: UUID, val kind: Byte) : Runnable {
    override fun run() {
        forId(id, controller)
    }
}
