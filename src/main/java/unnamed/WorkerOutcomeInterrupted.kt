package unnamed

/** The worker was interrupted; [shouldReschedule] asks for another run. */
interface WorkerOutcomeInterrupted : WorkerOutcome {
    val shouldReschedule: Boolean
}
