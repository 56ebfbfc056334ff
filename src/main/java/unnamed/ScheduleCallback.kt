package unnamed

/** Told when an event is scheduled or fails to be. */
typealias ScheduleCallback = com.google.android.datatransport.TransportScheduleCallback
