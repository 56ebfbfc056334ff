package unnamed

import androidx.work.Logger

/** The log tag of WorkManager's broadcast receiver constraint tracker. */
object TrackerTags {
    val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
