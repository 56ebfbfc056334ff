package com.bralafen.android.core

import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The WebSocket under an [EncryptedChannel]: text frames in and out. A close from the other side
 * ends [receive] with [ChannelClosed] carrying its code; a broken connection with its IOException.
 */
class OkHttpChannelSocket(client: OkHttpClient, url: String) {
    private val incoming = Channel<String>(Channel.UNLIMITED)
    private val opened = CompletableDeferred<Unit>()

    private val socket: WebSocket = client.newWebSocket(
        Request.Builder().url(url).build(),
        object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                opened.complete(Unit)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                incoming.trySend(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                val closed = ChannelClosed(code)
                opened.completeExceptionally(closed)
                incoming.close(closed)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // An upgrade refused with a status reads like a close with that status.
                val failure = when (response?.code) {
                    403 -> ChannelClosed(4003)
                    426 -> ChannelClosed(4400)
                    else -> t as? IOException ?: IOException(t)
                }
                opened.completeExceptionally(failure)
                incoming.close(failure)
            }
        },
    )

    /** Suspends until the WebSocket is open, or throws why it couldn't open. */
    suspend fun awaitOpen() = opened.await()

    fun send(text: String) {
        if (!socket.send(text)) throw IOException("Connection to the computer ended.")
    }

    suspend fun receive(): String = incoming.receive()

    fun close() {
        socket.close(1000, null)
        incoming.close()
    }
}
