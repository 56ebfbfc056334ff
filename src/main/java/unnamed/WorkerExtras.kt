package unnamed

/** A worker's runtime extras. */
typealias WorkerExtras = androidx.work.WorkerParameters.RuntimeExtras
