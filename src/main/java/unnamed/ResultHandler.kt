package unnamed

/** Takes a task's result before its slot completes. */
interface ResultHandler {
    fun invoke(result: Any?): Any?
}
