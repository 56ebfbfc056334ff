package unnamed

/** How a worker's run ended. */
interface WorkerOutcome
