package unnamed

/** A list load waiting for its result; TaskRunnable2 kind 0 hands the list or the error to [callback]. */
interface PendingListRequest {
    val callback: Listener

    interface Listener {
        fun onError(error: Throwable)
        fun onResult(list: List<*>?)
    }
}
