package com.bralafen.android.core

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient

/**
 * Opens the encrypted channel to a paired computer: its direct addresses (and those just found on
 * the local network) and its relay, in the order its [ConnectionRoute] asks for, the first that
 * finishes the handshake wins. R8 gave several companions this class's one instance.
 */
class HostConnector {
    companion object {
        @JvmField
        val `$$INSTANCE` = HostConnector()

        private val http by lazy { OkHttpClient.Builder().pingInterval(0, TimeUnit.SECONDS).build() }

        suspend fun connect(computer: Computer, identity: DeviceIdentity, local: List<String>): EncryptedChannel =
            open(computer, identity, local, null)

        /** Opens a channel that pairs this device with the computer of [pairing] as it connects. */
        internal suspend fun open(computer: Computer, identity: DeviceIdentity, local: List<String>, code: ByteArray?): EncryptedChannel {
            val direct = (local + computer.urls).distinct().map { HostRoute.Direct to it }
            val relayed = listOfNotNull(computer.relay ?: computer.cloud).map { HostRoute.Relay to it.trimEnd('/') + "/connect/" + computer.id }
            val candidates = when (computer.route) {
                ConnectionRoute.DirectOnly -> direct
                ConnectionRoute.CloudflareFirst -> relayed + direct
                else -> direct + relayed
            }
            if (candidates.isEmpty()) throw IOException("This computer has no address to reach it at.")
            var last: Exception? = null
            for ((route, url) in candidates) {
                val channel = try {
                    attempt(route, url, computer, identity, code)
                } catch (_: TimeoutCancellationException) {
                    // Not kept as the last failure: thrown, it would read as a cancellation.
                    continue
                } catch (e: CancellationException) {
                    throw e
                } catch (e: SecurityException) {
                    // A computer that answers with the wrong key is not tried elsewhere.
                    throw e
                } catch (e: HostError) {
                    throw e
                } catch (e: Exception) {
                    last = e
                    continue
                }
                return channel
            }
            throw last ?: IOException("Can't reach the computer.")
        }

        private suspend fun attempt(route: HostRoute, url: String, computer: Computer, identity: DeviceIdentity, code: ByteArray?): EncryptedChannel {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            val socket = OkHttpChannelSocket(http, url)
            val links = MutableStateFlow<LinkState>(LinkState.Connecting)
            lateinit var channel: EncryptedChannel
            channel = EncryptedChannel(scope, links, { channel.seal(it) }, route, socket, links, identity, computer, code)
            try {
                withTimeout(if (route == HostRoute.Direct) 5_000 else 15_000) { socket.awaitOpen() }
                scope.launch { channel.startLoop() }
                scope.launch { channel.pingLoop() }
                withTimeout(15_000) { channel.enterFirstState() }
                return channel
            } catch (e: Exception) {
                channel.close()
                throw if (e is ChannelClosed) closedError(e) else e
            }
        }

        /** Close codes that answer the pairing itself become HostErrors, as in the read loop. */
        private fun closedError(closed: ChannelClosed): Exception = when (closed.code) {
            4001, 4003, 4410 -> HostError(403, requireNotNull(closed.message))
            4400 -> HostError(426, requireNotNull(closed.message))
            else -> closed
        }
    }
}
