package unnamed

import androidx.work.impl.WorkManagerImpl
import java.util.UUID

/** Cancels work by its spec id. */
object CancelHelpers {
    @JvmStatic
    fun cancelById(manager: WorkManagerImpl, id: String) {
        manager.cancelWorkById(UUID.fromString(id))
    }
}
