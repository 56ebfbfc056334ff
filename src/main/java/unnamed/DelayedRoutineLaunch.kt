package unnamed

import kotlinx.coroutines.CoroutineScope

/** Launches [action] in the host's scope, then runs the launched job through a time-limited wait. */
class DelayedRoutineLaunch(
    private val host: RoutineHost,
    private val action: Callback,
    delayMillis: Long,
) {
    /**
     * Stored as a Long, so every delay keeps its value.
     */
    private val delayMillis: Long = delayMillis

    suspend fun run(scope: CoroutineScope): Any? {
        val job = ComposeKt.launchJob(host.scope, host.context, CallbackTask(2, null, action), 2)
        val launch = DrawEffect(job, null, 24)
        return TimedRunner.runLimited(delayMillis, launch)
    }
}
