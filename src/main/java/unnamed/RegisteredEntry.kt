package unnamed

/** A named handler in a registry; TaskRunnable2 kind 4 picks one by name. */
interface RegisteredEntry {
    fun name(): String?
    fun handler(): Handler?

    fun interface Handler {
        fun handle(event: HandlerEvent)
    }
}
