package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.forNameInline

/** Kind 5: cancels the unfinished work named [name] (WorkManager's own cancel by name). */
class DatabaseTask(val database: WorkDatabase, val name: String, val controller: WorkManagerImpl, val kind: Byte) : Runnable {
    override fun run() = forNameInline(name, controller)
}
