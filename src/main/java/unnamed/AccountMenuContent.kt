package unnamed

import com.bralafen.android.composeFor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.AccountContext
import com.bralafen.android.AccountStore
import com.bralafen.android.OfficialScreen
import com.bralafen.android.OfficialSignInButtons
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

/**
 * The account sheet's menu, as the card's content: the account's rows (SettingsSectionBuilder: the account, usage,
 * computers, teams, time zone; billing opens from the usage page), the app's settings, and signing in or out.
 * [push] opens a page of the sheet; [signingOut] asks to confirm signing out.
 */
internal class AccountMenuContent(
    val signedIn: Boolean,
    val context: AccountContext,
    val states: ArrayList<*>,
    val accounts: AccountStore,
    val push: kotlin.jvm.functions.Function1<Any?, Any?>,
    val screen: OfficialScreen,
    val signingOut: MutableState<Any?>,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        composeFor(composer) { menu(this) }
        return kotlin.Unit
    }
}

private val menu: @Composable (AccountMenuContent) -> kotlin.Unit = { content -> AccountMenu(content) }

@Composable
private fun AccountMenu(content: AccountMenuContent) {
    val composer = ComposerAdapter.of(currentComposer)
    val push = content.push
    val pushScreen = SingleArgFunction { push(it) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The account's rows, as the first commit's SettingsSectionBuilder kind 0 adds them: the account and
        // Usage, Computers, Teams, Time zone (the account, Teams and Time zone only while signed in).
        CardSection(rows = remember(content.signedIn, content.context, push) {
            SettingsSectionBuilder(content.signedIn, content.context, pushScreen, 0.toByte())
        })
        if (!content.signedIn && !content.screen.signedIn && content.screen.ready) {
            Column(Modifier.padding(vertical = 8.dp)) { OfficialSignInButtons() }
        }
        // The app's settings (appearance, language, widgets, analytics, notifications, ...): SettingsView opens their pages.
        com.bralafen.android.SettingsViewKt.SettingsView(content.context, content.states, content.accounts, pushScreen, composer, 0)
        if (content.signedIn) {
            MenuRow("Sign out", "rectangle.portrait.and.arrow.right") { content.signingOut.value = true }
        }
    }
}

@Composable
private fun MenuRow(title: String, symbol: String, onClick: () -> kotlin.Unit) {
    Row(
        Modifier.fillMaxWidth().plainButton(onClick = onClick).padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Symbol(symbol, size = 18.dp, color = pair(0x626262, 0xABABAB))
        Text(tr(title), Modifier.weight(1f), color = pair(0x141414, 0xF2F2F2), style = Type.body)
        Symbol("chevron.right", size = 12.dp, color = pair(0x8E8E8E, 0x8A8A8A))
    }
}
