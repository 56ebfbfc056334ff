package com.bralafen.android

import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.HostConnector
import com.bralafen.android.core.HostError
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.MirrorEvent

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import unnamed.ComputerHello

internal suspend fun AppStore.connect(previous: Job?) {
    // Waits for the previous loop to finish so two loops never share one channel.
    previous?.cancelAndJoin()
    var delay = 1_000L

    while (transportRequired) {
        var channel: EncryptedChannel? = null
        try {
            showConnection(LinkState.Connecting)
            val identity = withContext(Dispatchers.IO) { identityBlock() }

            val computer = (state.value as AppState).computer
            // Only addresses not already in the computer's list count, so a non-empty result means
            // it was newly found on the network.
            val local = if (computer.cloud != null) emptyList() else {
                LocalDiscovery.urls(application, computer.id)
                    .filter { it !in computer.urls }
            }

            val connectedChannel = HostConnector.connect(computer, identity, local)
            advertisedCaps = emptyList()
            
            if (local.isNotEmpty()) {
                Analytics.capture(AnalyticsEvent.ComputerFoundOnNetwork)
            }

            channel = connectedChannel
            this@connect.channel = connectedChannel
            // The session never returns normally; when it ends, the failure path below reconnects.
            coroutineScope { sessionBlock(delay, this@connect, computer, connectedChannel) }
        } catch (error: CancellationException) {
            // Rethrown so that cancellation ends the loop instead of being shown as a failure and
            // retried.
            throw error
        } catch (error: Exception) {
            val status = (error as? HostError)?.status
            val message = error.message ?: "Can't reach the computer."
            showConnection(LinkState.Failed(message, status))

            // These failures cannot be fixed by retrying, so stop reconnecting.
            val isInvalidIdentity = error is SecurityException
            val isFatalAuth = error is HostError && error.status in listOf(403, 426)

            if (isInvalidIdentity || isFatalAuth) {
                return
            }
        } finally {
            channel?.close()
            // Clears the shared channel only if it is still this attempt's, so a newer connection
            // is never cleared.
            if (this@connect.channel === channel) this@connect.channel = null
        }

        // Exponential backoff, capped at 20 seconds.
        delay(delay)
        // The wait doubles after each failure: 1, 2, 4, 8 and 16 seconds, then 20 seconds from
        // then on.
        delay = minOf(delay * 2, 20_000L)
    }
}

private suspend fun AppStore.decodeEvent(hello: ComputerHello): MirrorEvent? {
    return decode(hello)
}

private suspend fun AppStore.applyBatch(batch: List<MirrorEvent>) {
    requireNotNull(database).apply(batch)
}
