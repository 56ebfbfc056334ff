/*
 * Handles account, sign-in, cloud, team-invite and billing actions on an optional AccountStore,
 * choosing the branch by the kind byte. Kind 1 returns a menu of DialogAction entries, and kind 2
 * returns a wrapped pair. Every other kind performs its side effects and returns Unit.
 */
package unnamed

import com.bralafen.android.AccountStore
import com.bralafen.android.clearTeamInvite
import com.bralafen.android.openPage
import com.bralafen.android.refreshCloudMachines
import com.bralafen.android.Analytics
import com.bralafen.android.AnalyticsEvent
import com.bralafen.android.LinkPage
import com.bralafen.android.SignInAction
import com.bralafen.android.refreshCloud
import com.bralafen.android.UsageWarningAction
import com.bralafen.android.design.DialogAction
import kotlinx.coroutines.flow.update

/** Account, usage and team screen actions, selected by [kind]. */
class AccountUsageAction(
    private val store: AccountStore?,
    private val kind: Byte,
) : Callback3 {
    override operator fun invoke(): Any? {
        when (kind) {
            // update replaces the state with a copy of itself, and a null store makes this branch
            // a no-op.
            0.toByte() -> {
                if (store != null) {
                    store.mutableState.update { it.copy() }
                }
                return Unit
            }

            1.toByte() -> {
                // Each entry's callback is a SignInAction on this same, possibly null, store,
                // indexed 0, 1 and 2 in the order Apple, Google, GitHub.
                return MenuUtils.listOfAll(
                    DialogAction("Continue with Apple", false, SignInAction(store, 0), 14),
                    DialogAction("Continue with Google", false, SignInAction(store, 1), 14),
                    DialogAction("Continue with GitHub", false, SignInAction(store, 2), 14),
                )
            }

            // This pairs activityOwnerId with 0. The store must be non-null here and for kinds 3
            // through 7, because !! throws a NullPointerException otherwise.
            2.toByte() -> return Updater.wrap(Pair(store!!.activityOwnerId, 0))
            // Kinds 3 and 4 share one effect: openBot with a null argument.
            3.toByte(), 4.toByte() -> {
                store!!.openBot(null)
                return Unit
            }

            5.toByte(), 6.toByte() -> {
                // refreshCloud runs before refreshCloudMachines on the same store.
                refreshCloud(store!!)
                store.refreshCloudMachines()
                return Unit
            }

            7.toByte() -> {
                store!!.clearTeamInvite()
                return Unit
            }

            else -> {
                // Any kind above 7, and any negative byte, lands here. The event is captured
                // before the null check, so it is still recorded when the store is null and no
                // billing page opens.
                Analytics.capture(AnalyticsEvent.UsageWarningAction(UsageWarningAction.OpenBilling))
                if (store != null) {
                    store.openPage(LinkPage.Billing)
                }
                return Unit
            }
        }
    }
}
