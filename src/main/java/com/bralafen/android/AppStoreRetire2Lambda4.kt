package com.bralafen.android

import com.bralafen.android.core.EncryptedChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Unregisters the device and every watched bot on the channel that is being retired. */
internal class AppStoreRetire2Lambda4(
    private val retiringChannel: EncryptedChannel,
    private val store: AppStore,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // If the device unregister throws, no bot is unregistered.
            retiringChannel.call("unregisterDevice")
            // The feed is read on the IO dispatcher.
            val watches = withContext(Dispatchers.IO, AppStoreRetire2Lambda4Inner(store))
            for (watch in watches) {
                val botId = watch.botId
                val b =
                    body(
                        "botId" to botId,
                    )
                // A failure on one bot skips all the remaining bots.
                retiringChannel.call("unregisterActivity", b)
            }
        } catch (e: Exception) {
            // Best effort: any failure quietly ends the unregistering.
        }
    }
}
