package unnamed

/** A message sent over a channel. */
interface RequestMessage
