/*
 * Creates a team invite with the given use count; any failure except cancellation is dropped.
 */
package com.bralafen.android

import java.util.concurrent.CancellationException

internal suspend fun inviteTeamMembers(store: TeamStore, uses: Int) {
  try {
    store.invite(uses)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    // errors are ignored here
  }
}
