package unnamed

/** Content as its transforms leave it. */
interface StyledContent
