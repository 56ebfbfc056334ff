/*
 * Accepts a team invite, clears the stored pending invite, then opens the joined team's screen;
 * any failure other than cancellation goes to the error state.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun acceptTeamInvite(
  store: TeamStore,
  inviteId: String,
  accounts: AccountStore,
  push: (AccountScreen) -> Unit,
  inviteError: MutableState<String?>,
  inviteBusy: MutableState<Boolean>,
) {
  try {
    val join = store.acceptInvite(inviteId)
    accounts.clearTeamInvite()
    // Looks up the joined team by id in the store's team list; if none matches, no screen is
    // pushed.
    store.teams.firstOrNull { it.id == join.teamId }?.let { push(`AccountScreen$Team`(it)) }
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    inviteError.value = e.message
  } finally {
    // Runs on success, failure and cancellation alike, so the busy flag never stays set.
    inviteBusy.value = false
  }
}

/** The Team invite card's Join team task, as its button launches it (MultiActionLambda kind 3). */
fun acceptTeamInviteTask(
  store: TeamStore,
  inviteId: String,
  accounts: AccountStore,
  push: (AccountScreen) -> Unit,
  inviteError: MutableState<String?>,
  inviteBusy: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = { acceptTeamInvite(store, inviteId, accounts, push, inviteError, inviteBusy) }
