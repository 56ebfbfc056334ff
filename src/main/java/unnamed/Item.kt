package unnamed

/** An item a Sink holds. */
interface Item
