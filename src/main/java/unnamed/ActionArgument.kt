package unnamed

/** The value a callback is handed. */
interface ActionArgument
