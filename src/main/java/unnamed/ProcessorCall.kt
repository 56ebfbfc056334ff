package unnamed

/** A call into the processor (TaskRunnable2 kind 20 starts work on it). */
interface ProcessorCall {
    val processor: Any
}
