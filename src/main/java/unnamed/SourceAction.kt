package unnamed

/** The copy-image-name action (kind 12: store, image source) is ActionDispatcher3's. */
typealias SourceAction = ActionDispatcher3
