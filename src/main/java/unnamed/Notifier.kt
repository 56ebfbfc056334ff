package unnamed

import java.io.IOException

/** The roster snapshot's failure when the computer restarts its roster mid-snapshot: an IOException with the
 *  message, as the core's other link failures are (the message tells the user to try again). */
object Notifier {
    @JvmStatic fun show(message: String): Nothing = throw IOException(message)
}
