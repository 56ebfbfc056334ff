package unnamed

/** The scroll animation's coroutine job. */
typealias AnimationJob = kotlinx.coroutines.Job
