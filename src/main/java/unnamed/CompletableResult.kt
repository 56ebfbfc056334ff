package unnamed

/** A result that completes once, with a value or a failure (TaskRunnable2 kinds 8, 9, 14, 21). */
interface CompletableResult {
    fun complete(value: Any?): Boolean
    fun completeExceptionally(error: Throwable): Boolean
}
