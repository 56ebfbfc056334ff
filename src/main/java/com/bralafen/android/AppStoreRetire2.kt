/*
 * Disconnects from the host in a fixed order. It marks the disconnect as manual, ends any voice
 * call, cancels pending actions and, only while the channel is ready, makes a two-second
 * unregister attempt before the channel is closed. It then awaits the draft writer and the store
 * job, resets per-connection state, and clears the feed and database last.
 */
package com.bralafen.android

import com.bralafen.android.core.LinkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull


/** Tears down the current host connection and everything bound to it. */
internal class AppStoreRetire2(
    private val store: AppStore,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before any teardown step, so the flag is already in place while the rest runs.
        store.mutableState.update { it.copy(manualDisconnect = true) }
        // End a running voice call and wait for its engine to finish.
        val binding = store.voiceBinding
        // The voice fields are cleared before the engine is awaited, so the store stops pointing
        // at a call that is ending.
        store.voiceBinding = null
        store.voiceGeneration = null
        val voiceId = store.state.value.voice?.id
        store.mutableState.update { it.copy(voice = null) }
        if (voiceId != null) {
            stop(store.application, voiceId)
        }
        binding?.quality?.report()
        binding?.engine?.end()
        binding?.engine?.awaitEnd()
        val actions = store.actions.values.toList()
        // Every action is cancelled before any is joined, so they wind down together rather than
        // one after another.
        actions.forEach { it.cancel() }
        actions.forEach { it.join() }
        val browseChannel = store.channel
        if (browseChannel != null && browseChannel.state.value is LinkState.Ready) {
            // Unregistering on the computer gets at most two seconds.
            withTimeoutOrNull(2000, AppStoreRetire2Lambda4(browseChannel, store))
        }
        store.draftWriter?.join()
        // Runs after the draft writer has finished, then cancels the store job and waits for it.
        store.job.cancelAndJoin()
        store.setupTerminals.clear()
        store.appConnections.clear()
        store.channel?.close()
        store.channel = null
        store.connectionJob = null
        store.graceJob = null
        store.actions.clear()
        store.sends.clear()
        store.downloadLocks.clear()
        store.pendingSectionMoves.clear()
        store.setMirrorBots()
        store.pluginsRefreshAgain = false
        store.rewoundFor = null
        store.draftWriter = null
        store.setDraftBook()
        store.savedDrafts = emptyMap()
        store.setPublished()
        store.windows.clear()

        store.floors.clear()
        // Runs last, on the IO dispatcher: clears the feed and closes the database.
        withContext(Dispatchers.IO, AppStoreRetire2Lambda5(store))
    }
}
