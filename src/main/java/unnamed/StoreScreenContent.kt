package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.bralafen.android.AppStore
import com.bralafen.android.LocalAccounts
import com.bralafen.android.MultiActionHandler
import com.bralafen.android.composeFor
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

/**
 * Kind 0: a computer card's join row, shown while the computer can join the signed-in account
 * (ComputerRowsBuilder's only build): a tap asks to add it to the account (MultiActionHandler kind 2,
 * the add-to-account run). Written from its caller.
 */
class StoreScreenContent(private val store: AppStore, @JvmField val kind: Byte) : ComposableFunction2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeFor(composer) {
            val accounts = LocalAccounts.current
            Text(
                tr("Add to your account"),
                Modifier.fillMaxWidth().plainButton { MultiActionHandler(accounts, store, 2.toByte()).invoke() },
                color = pair(0x1F6FEB, 0x58A6FF),
                style = Type.body,
            )
        }
        return kotlin.Unit
    }
}
