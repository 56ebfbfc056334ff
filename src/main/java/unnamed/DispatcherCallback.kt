package unnamed

/** Undoes a back callback's registration with its dispatcher (what a back handler's effect disposes). */
class DispatcherCallback(private val dispatcher: DispatcherRouter, private val state: Any?, private val kind: Byte) : Disposable {
    override fun dispose() = dispatcher.dispose(state as ActionState)
}
