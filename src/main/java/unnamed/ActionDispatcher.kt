package unnamed

/** Runs [block] on [target] under [name] with [options]. */
interface ActionDispatcher {
    fun dispatch(block: () -> Any?, target: DispatchTarget, name: String, options: DispatchOptions): Any?
}
