package unnamed

import com.bralafen.android.composeFor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.AccountContext
import com.bralafen.android.AccountStore
import com.bralafen.android.OfficialScreen
import com.bralafen.android.OfficialSignInButtons
import com.bralafen.android.design.BralafenDialog
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.DialogAction
import com.bralafen.android.design.row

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
            // Signed out, the account's row is Sign in, which asks with which provider (the first commit's
            // AccountUsageAction kind 1: Continue with Apple, Google or GitHub, each SignInAction's start).
            val choosing = remember { mutableStateOf(false) }
            CardSection {
                row {
                    com.bralafen.android.SettingsViewKt.SettingsLinkRow(
                        54, 4, ThunkAction { choosing.value = true; kotlin.Unit }, ComposerAdapter.of(currentComposer) as Composer,
                        "Sign in", "person.crop.circle", null,
                    )
                }
            }
            @Suppress("UNCHECKED_CAST")
            BralafenDialog("Sign in", choosing.value, { choosing.value = false }, null, actions = {
                AccountUsageAction(content.accounts, 1.toByte()).invoke() as List<DialogAction>
            })
            Column(Modifier.padding(vertical = 8.dp)) { OfficialSignInButtons() }
        }
        // The app's settings (appearance, language, widgets, analytics, notifications, ...): SettingsView opens their pages.
        com.bralafen.android.SettingsViewKt.SettingsView(content.context, content.states, content.accounts, pushScreen, composer, 0)
        if (content.signedIn) {
            // The first commit's Sign out row (ScreenContentLambda3 kind 2): asks to confirm, not while signing in or out.
            CardSection { rows.row(KeyedComposable(1664706940, true, ScreenContentLambda3(content.screen, content.signingOut, 2.toByte()))) }
        }
    }
}
