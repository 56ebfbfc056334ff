package unnamed

/** A transport backend, which decorates events before they are stored. */
typealias DecoratingBackend = com.google.android.datatransport.runtime.backends.TransportBackend
