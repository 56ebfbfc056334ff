package unnamed

/** A request to show the text toolbar; closed when no action mode could start. */
interface ActionModeRequest {
    fun close()
}
