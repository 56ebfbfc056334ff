package unnamed

/** A work spec id with its generation. */
typealias GenerationalWorkId = androidx.work.impl.model.WorkGenerationalId
