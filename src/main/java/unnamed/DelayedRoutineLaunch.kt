package unnamed

import kotlinx.coroutines.CoroutineScope

/** Launches [action] in the host's scope, then runs the launched job through a time-limited wait. */
class DelayedRoutineLaunch(
    private val host: RoutineHost,
    private val action: Callback,
    delayMillis: Long,
) {
    /**
     * Stored as a Short, so only delays from -32768 to 32767 ms keep their value; 40000 becomes
     * -25536.
     */
    private val delayMillis: Short = delayMillis.toShort()

    suspend fun run(scope: CoroutineScope): Any? {
        val job = ComposeKt.launchJob(host.scope, host.context, CallbackTask(2, null, action), 2)
        val launch = DrawEffect(job, null, 24)
        return TimedRunner.runLimited(delayMillis.toLong(), launch)
    }
}
