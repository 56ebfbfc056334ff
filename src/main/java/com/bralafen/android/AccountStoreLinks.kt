package com.bralafen.android

import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.lifecycle.viewModelScope

import com.bralafen.android.core.BotDestination
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.CloudError
import com.bralafen.android.core.DeviceCertificate
import com.bralafen.android.core.PairingClaim

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ClaimPayload
import unnamed.fail

/**
 * Opens [page] once the phone is activated. [LinkPage.Extensions] is skipped while the account has
 * no computers.
 */
fun AccountStore.openPage(page: LinkPage?) {
    whenActivated { context ->
        if (page != LinkPage.Extensions || context.computers.isNotEmpty()) {
            navigate(page)
        }
    }
}

/**
 * Switches to the Bots page and calls the lead bot, preferring the one on the shortcut's computer.
 */
fun AccountStore.talkToLead() =
    whenActivated { context ->
        navigate(LinkPage.Bots)
        val leadID = context.shortcutLeadComputer
        val pick =
            stores.value.map { it.state.value }.leads().let { leads ->
                leads.find { it.first.computer.id == leadID } ?: leads.firstOrNull()
            } ?: return@whenActivated
        val (state, bot) = pick
        store(state.computer.id)?.let { target ->
            target.openBot(bot.id)
            target.requestCall(bot.id)
        }
    }

/** Takes [content] to the Bots page, ready to attach to a new message. */
fun AccountStore.share(content: SharedContent?) =
    whenActivated {
        navigate(LinkPage.Bots)
        mutableState.update { it.copy(sharing = content) }
    }

/** Queues an invite and opens the Billing page. */
fun AccountStore.openInvite(invite: String) =
    whenActivated {
        navigate(LinkPage.Billing)
        mutableState.update { it.copy(inviteCode = invite) }
    }

/** Queues a team invite and opens the Account page. */
fun AccountStore.openTeamInvite(invite: String) =
    whenActivated {
        navigate(LinkPage.Account)
        mutableState.update { it.copy(teamInvite = invite) }
    }

/** Sends the shared [uris] and [texts] to the bot at [destination], optionally under [instructions]. */
suspend fun AccountStore.sendShared(
    destination: BotDestination,
    instructions: String,
    uris: List<Uri>,
    texts: List<String>,
    background: Boolean,
) {
    fun report(
        outcome: ShareOutcome,
        error: ShareError?,
    ) = Analytics.capture(
        AnalyticsEvent.ShareSent(
            outcome = outcome,
            files = uris.size,
            hasInstructions = instructions.isNotBlank(),
            background = background,
            error = error,
        ),
    )

    val store =
        store(destination.computerId) ?: fail("Couldn't send. Try again.")
    val drafts =
        try {
            store.importAll(uris)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            // Read and Send errors tell apart failure while importing files from failure while
            // sending.
            report(ShareOutcome.Failed, ShareError.Read)
            throw cause
        }
    val outcome =
        try {
            store.sendShared(
                botId = destination.botId,
                text = instructions,
                files = drafts,
                links = texts,
            )
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            report(ShareOutcome.Failed, ShareError.Send)
            throw cause
        }
    report(outcome, error = null)
    // Most recent recipient first, at most three.
    val shareRecipients = state.value.shareRecipients
    val recipient = ShareRecipient(destination.computerId, destination.botId)
    // For example, with recents [A, B, C], sending to B gives [B, A, C] and sending to D gives [D,
    // A, B].
    val recent = (listOf(recipient) + shareRecipients.filter { it != recipient }).take(3)
    openBot(destination)
    mutableState.update {
        it.copy(sharing = null, shareRecipients = recent)
    }
    // Saving runs under NonCancellable, so the recent list kept in state also reaches disk if the
    // caller is cancelled.
    withContext(NonCancellable + Dispatchers.IO) {
        saveShareRecipients(recent)
    }
}

/** Requests [page] from the shell. */
private fun AccountStore.navigate(page: LinkPage?) {
    openBot(null)
    mutableState.update {
        it.copy(
            navigationPage = page ?: it.navigationPage,
            navigationRequest = it.navigationRequest + 1,
        )
    }
}

/** Runs [action] as soon as the account is activated, replacing any action still waiting. */
private fun AccountStore.whenActivated(action: suspend (AccountContext) -> Unit) {
    // Cancelling the earlier job means only the newest link runs once activation arrives; an older
    // one still waiting is dropped.
    linkJob?.cancel()
    linkJob =
        viewModelScope.launch {
            action(activatedOrNull() ?: return@launch)
        }
}

/** Suspends until the account is activated and returns its state. */
suspend fun AccountStore.activated(): AccountContext =
    state.first { state ->
        when {
            // A loaded context is what marks the account as activated.
            !state.loading -> {
                true
            }

            // Errors from any action other than the claim keep the wait going rather than failing it.
            state.failedAction != "cloudClaim" -> {
                false
            }

            else -> {
                // A failed claim ends the wait by throwing, so the waiting action never runs.
                error(state.error ?: "The phone couldn't be linked.")
            }
        }
    }

/** The activated account, or null when the pairing claim failed first (activated throws then). */
internal suspend fun AccountStore.activatedOrNull(): AccountContext? =
    try {
        activated()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: IllegalStateException) {
        null
    }

/** Clears the queued team invite. */
fun AccountStore.clearTeamInvite() {
    mutableState.update {
        it.copy(teamInvite = null)
    }
}

/** Pairs with [code] unless a pairing is already running. */
fun AccountStore.pair(
    code: String,
    via: PairedVia?,
) {
    // Repeated requests while a pairing is active are ignored, not queued.
    if (pairingJob?.isActive == true) return
    pairingJob =
        contextScope.launch {
            // The running pairing is the state's pairing: the scan page covers its viewfinder and ends its attempt by it.
            mutableState.update { it.copy(pairing = true) }
            // A failed pairing is shown (the scan page puts it under the field), not thrown on the main thread.
            try {
                joinAccount(code) { client -> client.claim(code, accountProof(), via) }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                showError(cause, null)
            } finally {
                mutableState.update { it.copy(pairing = false) }
            }
        }
}

/**
 * Fetches a fresh device certificate, falling back to the stored one while it is still valid.
 * Only a permanent cloud error is thrown; other I/O failures are logged.
 */
internal suspend fun AccountStore.accountProof(): DeviceCertificate {
    val cached = deviceCertificate
    val fresh =
        try {
            cloud?.certificate(cached, Build.MODEL.take(100))
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: IOException) {
            // CloudError is an IOException; permanent ones propagate, while transient ones fall
            // back to the stored certificate.
            if (cause is CloudError && !cause.isTransient) throw cause
            Log.i("Pelican", "Couldn't get a device certificate: ${cause.message}")
            null
        }
    val certificate =
        fresh
            ?: cached?.takeIf { it.expiresAt > System.currentTimeMillis() }
            ?: fail("Connect to the internet to pair, so Pelican can confirm your account.")
    // Keeping the certificate actually used means the next request sends it.
    deviceCertificate = certificate
    return certificate
}

/** Runs [block], logging a failure as "Couldn't [what]" and returning null instead. */
private suspend fun <T> bestEffort(
    what: String,
    block: suspend () -> T,
): T? =
    try {
        block()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        Log.i("Pelican", "Couldn't $what: ${cause.message}")
        null
    }

/** Claims and completes a join under [key], skipped while one with the same key is running. */
internal suspend fun AccountStore.joinAccount(
    key: String,
    claim: suspend (CloudClient) -> Pair<PairingClaim, ClaimPayload>,
) {
    val client = cloud
    // A key already in joining means a join with that key is running, so this call does nothing.
    if (client == null || !joining.add(key)) return
    try {
        val (pairingClaim, payload) = claim(client)
        client.completeClaim(pairingClaim.claimId, payload)
        refreshCloud()
    } finally {
        // Removing the key in finally lets a failed join be retried with the same key.
        joining.remove(key)
    }
}

/** What openPage runs once activated, in the form the merged lambdas call it. */
fun navigateIfComputers(page: LinkPage?, store: AccountStore, context: AccountContext) {
    if (page != LinkPage.Extensions || context.computers.isNotEmpty()) {
        store.navigate(page)
    }
}

/** What share runs once activated, in the form the merged lambdas call it. */
fun openBotsWithContent(store: AccountStore, content: SharedContent?, context: AccountContext) {
    store.navigate(LinkPage.Bots)
    store.mutableState.update { it.copy(sharing = content) }
}
