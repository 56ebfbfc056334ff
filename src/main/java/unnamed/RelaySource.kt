package unnamed

/** Where a relayed result came from; [RelayKeys.keyOf] gives its key. */
interface RelaySource
