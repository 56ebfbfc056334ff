/*
 * Disbands the team and pops the screen once no team remains, which includes a null store.
 */
package com.bralafen.android

import java.util.concurrent.CancellationException

internal suspend fun disbandTeam(store: TeamStore?, pop: () -> Unit) {
  try {
    store?.disband()
    if (store?.team == null) pop()
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    // errors are ignored here
  }
}
