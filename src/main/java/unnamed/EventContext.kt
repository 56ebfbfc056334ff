package unnamed

/** The transport context of a scheduled event (its backend name, ...). */
typealias EventContext = com.google.android.datatransport.runtime.TransportContext
