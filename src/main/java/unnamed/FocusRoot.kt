package unnamed

/** The focus owner a search runs under: its root node. */
interface FocusRoot {
    val rootNode: FocusNode?
}
