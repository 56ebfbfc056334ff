package unnamed

/** A task's input. */
interface TaskInput
