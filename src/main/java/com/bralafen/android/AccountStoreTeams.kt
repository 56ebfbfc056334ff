/*
 * Moves a computer into a personal account or a team through a claim handoff. The cloud client
 * issues a claim, the computer's channel is asked to accept its id and nonce, and the computer's
 * reply completes the claim. Each function marks the computer in `joining` until it finishes,
 * records an analytics outcome and refreshes cloud state. Cancellation is rethrown; other failures
 * are logged, recorded and shown.
 */
package com.bralafen.android

import android.util.Log
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.TeamMembership
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put


/** Hand [store]'s computer to `userId`: personal-claim handoff, then a quiet refresh. */
suspend fun AccountStore.moveComputerToAccount(store: AppStore, userId: String) {
    // Without a cloud client nothing is marked or attempted.
    val client = cloudClient ?: return
    val computerId = store.id
    val channel = channelFor(computerId)
    // The finally block removes this entry on success, failure or cancellation.
    joining[computerId] = ComputerJoinKind.PersonalMove
    try {
        val viaRelay = channel.state.value is LinkState.Ready
        // The computer counts as cold when it isn't reached over the relay but has cloud hosting
        // set; only then is a wake sent.
        val coldComputer = !viaRelay && store.state.value.cloudHosting != null
        if (coldComputer) client.moveOutWake(computerId)
        // A computer that isn't linked yet gets longer to come up.
        val readyChannel = store.ready(if (viaRelay) 20_000L else 90_000L, coldComputer)
        val claim = client.createClaim()
        val hello = buildJsonObject {
            put("claimId", claim.claimId)
            put("nonce", claim.nonce)
            put("userId", userId)
        }
        val reply = readyChannel.call("moveToAccount", hello, 120_000L)
        // jsonObject throws if the reply isn't a JSON object, which reports the move as failed.
        client.completeClaim(claim.claimId, reply.jsonObject)
        Analytics.capture(
            AnalyticsEvent.TeamComputerMoved(TeamActionOutcome.MovedOut),
        )
        // A failed refresh is only logged, because the move has already been completed.
        try { refreshCloudNow() } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Log.i("Bralafen", "refresh after the move failed: ${exception.message}")
        }
    } catch (exception: Exception) {
        // Rethrown so that coroutine cancellation propagates instead of being shown as an error.
        if (exception is CancellationException) throw exception
        Log.i("Bralafen", "computer didn't move to the account: ${exception.message}")
        Analytics.capture(
            AnalyticsEvent.TeamComputerMoved(TeamActionOutcome.of(exception)),
        )
        showError(exception, null)
    } finally {
        joining.remove(computerId)
    }
}

/** Move a computer into `team` (same handoff, team path). */
suspend fun AccountStore.moveComputerToTeam(computerId: String, team: TeamMembership) {
    val client = cloudClient ?: return
    val channel = channelFor(computerId)
    joining[computerId] = ComputerJoinKind.TeamMove
    try {
        val claim = client.createTeamMoveClaim(team.id)
        val hello = buildJsonObject {
            put("claimId", claim.claimId)
            put("nonce", claim.nonce)
            // The team id comes from the issued claim, not from team.
            put("teamId", claim.teamId)
        }
        // Unlike the personal move, there is no wake and no readiness wait before this call.
        val reply = channel.call("moveToTeam", hello, 120_000L)
        client.completeTeamMoveClaim(claim.claimId, reply.jsonObject)
        Analytics.capture(
            AnalyticsEvent.TeamComputerMoved(TeamActionOutcome.MovedIn),
        )
        try { refreshCloudNow() } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Log.i("Bralafen", "refresh after the move failed: ${exception.message}")
        }
    } catch (exception: Exception) {
        if (exception is CancellationException) throw exception
        Log.i("Bralafen", "computer didn't move to the team: ${exception.message}")
        Analytics.capture(
            AnalyticsEvent.TeamComputerMoved(TeamActionOutcome.of(exception)),
        )
        showError(exception, null)
    } finally {
        joining.remove(computerId)
    }
}
