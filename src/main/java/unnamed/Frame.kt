package unnamed

/** The cause a cancellation handler is given. */
typealias Frame = Throwable
