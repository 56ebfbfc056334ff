package com.bralafen.android

import android.net.Uri
import com.bralafen.android.core.parse
import com.bralafen.android.core.parseUsageDestination
import kotlinx.coroutines.flow.update

/**
 * Opens a bot link (bralafen://bot/...) at its bot, once its computer's roster is loaded again, or a
 * usage link (bralafen://usage?...) at the Usage page, once the account is activated. A link that does not parse, or whose account is not
 * the active one, opens nothing.
 */
internal suspend fun openLink(link: Uri, accounts: AccountStore) {
    if (link.host == "usage") {
        val destination = runCatching { parseUsageDestination(link.toString()) }.getOrNull() ?: return
        if (accounts.activatedOrNull()?.contextId != destination.scope) return
        accounts.openPage(LinkPage.Usage)
    } else {
        val destination = runCatching { parse(link.toString()) }.getOrNull() ?: return
        if (accounts.activatedOrNull()?.contextId != destination.scope) return
        // The computer's roster is read again first (OpenLinkRosterRequest), so the linked bot is in
        // it; the bot opens from the mirror when the computer can't be asked.
        accounts.store(destination.computerId)?.let { store ->
            try {
                OpenLinkRosterRequest(store)()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                android.util.Log.i("Bralafen", "Roster load for a link failed: ${e.message}")
            }
        }
        accounts.openBot(destination)
    }
}

/** Opens the screen of the current computer (bralafen://screen), once the account is activated. */
internal suspend fun openScreenLink(accounts: AccountStore) {
    val context = accounts.activatedOrNull() ?: return
    val store = context.currentComputerId?.let { accounts.store(it) } ?: return
    accounts.openBot(null)
    store.mutableState.update { it.copy(screenRequest = ScreenRequest(null)) }
}
