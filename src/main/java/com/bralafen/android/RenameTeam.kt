/*
 * Renames the team through the store; any failure except cancellation is silently dropped.
 */
package com.bralafen.android

import java.util.concurrent.CancellationException

internal suspend fun renameTeam(store: TeamStore, name: String) {
  try {
    store.rename(name)
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    // errors are ignored here
  }
}
