package unnamed

/** A task run with its input and what its context gives it. */
interface ContextTask {
    fun execute(input: TaskInput, context: Any?): Any?
}
