package unnamed

/** How a container scrolls to bring a rect into view. */
interface ScrollSpec
