package unnamed

import kotlinx.coroutines.Job

/** Makes coroutine jobs. */
object JobFactory {
    @JvmStatic
    fun createJob(): Job = Job()
}
