package unnamed

/** Holds [content] while each transform replaces it. */
class ContentBuilder(var content: StyledContent?)
