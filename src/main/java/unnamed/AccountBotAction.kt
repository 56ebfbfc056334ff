package unnamed

import com.bralafen.android.AccountStore
import com.bralafen.android.core.Bot
import com.bralafen.android.deleteBot

/** Deletes [bot] on the store of the computer [computerId] (kind 1); no store, nothing to delete. */
class AccountBotAction(val accounts: AccountStore, val computerId: String, val bot: Bot, val kind: Byte) : ThunkAction {
    override fun invoke(): Any? {
        accounts.store(computerId)?.deleteBot(bot) {}
        return Unit
    }
}
