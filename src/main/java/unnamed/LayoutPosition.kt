package unnamed

/** A node's layout coordinates. */
interface LayoutPosition
