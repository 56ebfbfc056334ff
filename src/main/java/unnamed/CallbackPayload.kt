package unnamed

/** A value handed to a held callback. */
interface CallbackPayload
