package unnamed

/** A transport event. */
typealias EventPayload = com.google.android.datatransport.runtime.EventInternal
