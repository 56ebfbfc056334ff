package unnamed

/** An object whose state a composition reads. */
interface StateObject
