package unnamed

import android.content.BroadcastReceiver
import android.content.Context

/** Holds a constraint tracker that listens through a broadcast receiver (WorkManager's). */
interface TrackerOwner {
    val tracker: Tracker

    /** The tracker's listeners, guarded by [lock], and the receiver it registers while any listen. */
    interface Tracker {
        val lock: Any
        val listeners: MutableCollection<Any?>
        val context: Context
        val receiver: BroadcastReceiver
    }
}
