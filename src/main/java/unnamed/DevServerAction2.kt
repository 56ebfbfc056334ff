package unnamed

import com.bralafen.android.AppStore
import com.bralafen.android.body
import com.bralafen.android.command
import com.bralafen.android.core.DevServer
import com.bralafen.android.core.DevServerAction

/**
 * A dev server menu row's action (merged lambda; the kind picks the action): 0 Restart, 1 Start
 * (sent as Restart: a failed server has nothing to stop), 2 Stop, 3 Remove. Sends the action's
 * method for the bot's server, keyed by method and server id (DevServersSection.kt's act).
 */
class DevServerAction2(
    private val store: AppStore,
    private val botId: String,
    private val server: DevServer,
    @JvmField val kind: Byte,
) : ThunkAction {
    override fun invoke(): Any {
        val action = when (kind.toInt()) {
            2 -> DevServerAction.Stop
            3 -> DevServerAction.Remove
            else -> DevServerAction.Restart
        }
        store.command(action.method, body("botId" to botId, "id" to server.id), "${action.method}:${server.id}")
        return kotlin.Unit
    }
}
