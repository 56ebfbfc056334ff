package unnamed

/** A card row's content is ComposeBlock2: the same captured values and kinds (2, 3, 13, 18, 25). */
typealias CardRowContent = ComposeBlock2
