package unnamed

import androidx.work.impl.WorkDatabase

/** WorkManager's work progress table. */
class ProgressStore(@JvmField val database: WorkDatabase)
