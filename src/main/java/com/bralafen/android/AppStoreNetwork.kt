/*
 * Copies announcement and network data from mirror events and from a channel call into the store's
 * mutable state. The two receive functions each look at a batch of events and apply only the
 * latest relevant one. A Hello event carries both announcements and network data, so whichever
 * comes last in the list wins: Hello or the specific event. refreshNetwork fetches the view in the
 * store's context scope and writes it only after decoding succeeds.
 */
package com.bralafen.android

import com.bralafen.android.core.`NetworkView$Companion`
import android.util.Log
import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.NetworkView
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import com.bralafen.android.core.`MirrorEvent$Announcements`
import com.bralafen.android.core.`MirrorEvent$Hello`
import com.bralafen.android.core.`MirrorEvent$Network`

internal fun receiveAnnouncements(store: AppStore, events: List<MirrorEvent>) {
    // For example, [Announcements, Hello] applies the Hello's list, and a batch with neither type
    // leaves state untouched.
    when (val event = events.lastOrNull { it is `MirrorEvent$Hello` || it is `MirrorEvent$Announcements` }) {
        is `MirrorEvent$Hello` -> store.mutableState.update { it.copy(announcements = event.announcements) }
        is `MirrorEvent$Announcements` -> store.mutableState.update { it.copy(announcements = event.list) }
        else -> Unit
    }
}

internal fun receiveNetwork(store: AppStore, events: List<MirrorEvent>) {
    when (val event = events.lastOrNull { it is `MirrorEvent$Hello` || it is `MirrorEvent$Network` }) {
        is `MirrorEvent$Hello` -> store.mutableState.update { it.copy(network = event.network) }
        is `MirrorEvent$Network` -> store.mutableState.update { it.copy(network = event.view) }
        else -> Unit
    }
}

internal fun AppStore.refreshNetwork(active: EncryptedChannel) {
    contextScope.launch {
        val view = try {
            `NetworkView$Companion`.decode(active.call("networkView"))
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that the catch below does not treat it as an ordinary
            // failure.
            throw error
        } catch (error: Exception) {
            Log.i("Bralafen", "Network view failed: ${error.message}")
            // The store keeps its previous network view when the call or decoding fails.
            return@launch
        }
        mutableState.update { it.copy(network = view) }
    }
}
