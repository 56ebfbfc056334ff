package unnamed

/** A result a [CallbackRelay] delivers. */
interface RelayPayload
