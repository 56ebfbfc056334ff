package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.InstalledConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SingleArgFunction
import unnamed.ThunkAction
import kotlin.coroutines.cancellation.CancellationException

// Actions of the Java row lambdas (unnamed/ComposeLambda2) that run store or cloud work in the
// background; their bodies hand on to the suspend functions the Kotlin screens call.

/**
 * The account's time zone picker: the picked zone is saved on the account ([applyTimezone]);
 * [saving] is true meanwhile, a failure's message goes to [error].
 */
class ZoneChangeAction(
    private val client: CloudClient,
    private val scope: CoroutineScope,
    private val saving: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val zone: MutableState<Any?>,
) : SingleArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val picked = input as String
        saving.value = true
        scope.launch {
            try {
                applyTimezone(client, picked, zone as MutableState<String?>, error as MutableState<String?>)
            } finally {
                saving.value = false
            }
        }
        return Unit
    }
}

/**
 * A connector row's Sign in (kind 5): [signingIn] holds the connector's id while its sign-in
 * runs (the row shows a spinner); [result] gets whether it finished, or the failure's message.
 */
class StoreAction(
    private val connector: InstalledConnector,
    private val store: AppStore,
    private val scope: CoroutineScope,
    private val signingIn: MutableState<Any?>,
    private val result: MutableState<Any?>,
    @JvmField val kind: Byte,
) : ThunkAction {
    override fun invoke(): Any? {
        signingIn.value = connector.id
        scope.launch {
            try {
                result.value = store.signInConnector(connector.id, null)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                result.value = cause.message ?: "Couldn't sign in."
            } finally {
                signingIn.value = null
            }
        }
        return Unit
    }
}

/** A team row of the move sheet: the move runs, then the sheet closes if it is still shown. */
suspend fun moveThenClose(
    move: suspend (com.bralafen.android.core.TeamMembership) -> Unit,
    team: com.bralafen.android.core.TeamMembership,
    alive: MutableState<Boolean>,
    close: () -> Any?,
) {
    move(team)
    if (alive.value) close()
}

/**
 * Settings' Start over: this device's account data is erased (AppTouches.eraseAll, whose only
 * caller this is), the onboarding shows again, and the store reloads without an account, as a
 * fresh install starts.
 */
internal suspend fun startOver(store: AccountStore) {
    AppTouches.eraseAll(store.application)
    Analytics.forgetOnboarding()
    store.loadContext(null)
}

/**
 * The team billing section's Manage: the team's portal opens in the browser (TeamStore's
 * openBillingPortal); [setBusy] clears once it is done, a failure goes to [setError].
 */
suspend fun openTeamPortal(store: TeamStore, setError: (String?) -> Any?, setBusy: (String?) -> Any?, context: android.content.Context) =
    store.openBillingPortal({ setError(it) }, { setBusy(it) }, { open(context, it) })
