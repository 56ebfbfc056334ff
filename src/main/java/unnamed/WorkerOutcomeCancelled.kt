package unnamed

/** The worker's run was cancelled. */
interface WorkerOutcomeCancelled : WorkerOutcome
