package unnamed

/** How dispatched work runs. */
interface DispatchOptions
