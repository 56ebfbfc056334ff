package unnamed

/** WorkManager's listener for finished work. */
typealias ExecutionListener = androidx.work.impl.ExecutionListener
