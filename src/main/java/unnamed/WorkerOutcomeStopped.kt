package unnamed

/** The worker was stopped for [reason]. */
interface WorkerOutcomeStopped : WorkerOutcome {
    val reason: Int
}
