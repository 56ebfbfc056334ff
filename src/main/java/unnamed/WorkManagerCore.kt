package unnamed

/** WorkManager's implementation. */
typealias WorkManagerCore = androidx.work.impl.WorkManagerImpl
