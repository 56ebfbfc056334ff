package unnamed

/** A listener of a constraint tracker. */
interface TrackerListener
