package unnamed

/** The capture-free actions (kind 10 does nothing) are ProviderFactory's. */
typealias StatelessAction = ProviderFactory
