package unnamed

/** A lazy list's key of one item (the key lambda that TranscriptItemKeyLambda applies). */
typealias ItemKeySelector = (Any?) -> Any
