package unnamed

/** A focus target node as a focus search visits it (Compose's FocusTargetNode). */
interface FocusNode
