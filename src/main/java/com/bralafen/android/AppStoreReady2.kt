package com.bralafen.android

import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.HostError
import com.bralafen.android.core.LinkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import java.io.IOException


/**
 * Polls the channel every 100 ms until it is ready. An offline computer that is not waking
 * (unless [throughOffline] is set) and a 403 or 426 failure end the wait with an error.
 */
internal class AppStoreReady2(
    private val store: AppStore,
    private val throughOffline: Boolean,
) : suspend (CoroutineScope) -> EncryptedChannel? {

    override suspend fun invoke(scope: CoroutineScope): EncryptedChannel? {
        while (true) {
            val channel = store.channel
            val state = channel?.state?.value
            // A null channel gives a null state and falls through to the 100 ms wait, so the loop
            // also waits for a channel to appear.
            if (state is LinkState.Ready) return channel
            // This skips the offline check, including for a computer that is not waking.
            if (throughOffline && state is LinkState.ComputerOffline) {
                delay(100)
                continue
            }
            // A waking computer and failures with other statuses return null, so the loop keeps
            // polling.
            val failure =
                when (state) {
                    is LinkState.ComputerOffline -> if (state.waking) null else IOException("The computer is offline.")
                    is LinkState.Failed ->
                        if (state.status in listOf(403, 426)) HostError(checkNotNull(state.status), state.message) else null
                    else -> null
                }
            // Throwing is the only way out apart from Ready. There is no timeout here, so the
            // caller must bound the wait.
            if (failure != null) throw failure
            delay(100)
        }
    }
}
