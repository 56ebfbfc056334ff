package unnamed

/** WorkManager's logger. */
typealias WorkLogger = androidx.work.Logger
