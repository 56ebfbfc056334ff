package unnamed

/** An event a [RegisteredEntry]'s handler takes. */
interface HandlerEvent
