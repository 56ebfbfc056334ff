package unnamed

/** Delivers a payload or a failure to the listener registered under a key (TaskRunnable2 kinds 2, 3). */
interface CallbackRelay {
    fun deliver(key: Any?, payload: RelayPayload)
    fun fail(key: Any?, failure: RelayFailure)
}
