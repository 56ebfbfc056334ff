package unnamed

/** A layout node as its drawing reads it: the owner (the hosting view) it is attached to, if any. */
interface LayoutTreeNode {
    val owner: Any?
}
