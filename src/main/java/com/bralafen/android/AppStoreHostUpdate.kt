/*
 * Records the request time in state, then calls installHostUpdate on the ready channel and stores
 * any failure's message.
 */
package com.bralafen.android

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun AppStore.requestHostUpdate() {
  mutableState.update { it.copy(hostUpdate = `HostUpdate$Requested`(System.currentTimeMillis())) }
  try {
    val channel = ready()
    channel.call("installHostUpdate")
  } catch (error: CancellationException) {
    // Cancellation is rethrown so it is not reported as a failed update.
    throw error
  } catch (error: Exception) {
    val reason = error.message ?: "Couldn't start the update."
    mutableState.update { it.copy(hostUpdate = `HostUpdate$Failed`(reason)) }
  }
}
