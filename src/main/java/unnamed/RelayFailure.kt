package unnamed

/** A failure a [CallbackRelay] delivers. */
interface RelayFailure
