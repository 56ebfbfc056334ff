/*
 * Gives callers WorkManager's current Logger, read each time through Logger.get().
 */
package unnamed

import androidx.work.Logger

/** WorkManager's logger. */
object WorkLog {
    fun instance(): Logger = Logger.get()
}
