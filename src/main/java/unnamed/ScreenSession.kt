package unnamed

/** The remote screen's session handle, which the idle pause releases. */
typealias ScreenSession = SessionHandle
