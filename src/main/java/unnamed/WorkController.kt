package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/** WorkManager's implementation under the merged lambdas' name. */
typealias WorkController = WorkManagerImpl

val WorkController.database: WorkDatabase
    get() = workDatabase

/** Runs [task] in one database transaction. */
fun WorkDatabase.o(task: Runnable) = runInTransaction(task)
