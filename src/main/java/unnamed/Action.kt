package unnamed

/** A task with no result (TaskRunnable2 kind 14 runs it unless cancelled). */
fun interface Action {
    fun invoke()
}
