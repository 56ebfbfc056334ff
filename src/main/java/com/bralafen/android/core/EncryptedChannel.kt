/*
 * Sends JSON requests through a supplied transport and matches replies to them by numeric id. Each
 * request parks a deferred in the shared pending map until a reply completes it, the wait times
 * out, or fail drains the map. Every outgoing frame (calls, cancellations, refusals) goes through
 * sendInner, so the mutex serializes them onto the transport. Incoming host calls are passed to
 * collectors of hostCalls, or refused when no collector is subscribed.
 */
package com.bralafen.android.core

import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.util.Base64
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Encrypted request/response channel to the paired computer.
 */
class EncryptedChannel internal constructor(
    private val scope: CoroutineScope,
    val state: StateFlow<LinkState>,
    private val transport: suspend (JsonObject) -> Unit,
    internal val route: HostRoute,
    internal val socket: OkHttpChannelSocket,
    private val links: MutableStateFlow<LinkState>,
    private val identity: DeviceIdentity,
    private val computer: Computer,
    private val pairingCode: ByteArray?,
) {
    /**
     * The counter starts at zero and incrementAndGet is used, so the first id is 1. call and
     * mailboxRequest share the counter, so their ids never collide within one channel.
     */
    private val nextId = AtomicLong()
    /**
     * Keyed by request id. Entries are added before the frame is sent and removed in finally,
     * whatever the outcome.
     */
    private val pending = ConcurrentHashMap<Long, CompletableDeferred<JsonElement>>()
    private val sendLock = Mutex()

    /**
     * Created with no replay and no extra buffer, so emit suspends until the subscribed collectors
     * take each value.
     */
    private val mutableHostCalls = MutableSharedFlow<HostCall>()
    val hostCalls: SharedFlow<HostCall> = mutableHostCalls.asSharedFlow()

    /**
     * Suspends until the link has left the connecting state, or throws once
     * [timeoutMillis] has passed.
     */
    suspend fun awaitReady(timeoutMillis: Long): LinkState {
        // Any state other than Connecting is returned as-is, so the caller must inspect it. A
        // timeout throws TimeoutCancellationException.
        val current = withTimeout(timeoutMillis) {
            state.first { it !is LinkState.Connecting }
        }
        return current
    }

    suspend fun beginHandshake() {
        // Fails the channel once ten seconds have passed.
        scope.launch {
            delay(10_000)
            // This completes every pending deferred exceptionally with this error.
            if (state.value is LinkState.Connecting) fail(IOException("The computer didn't finish connecting."))
        }
        phoneKey = RelayCrypto.Ephemeral()
        writer.withLock {
            socket.send(buildJsonObject {
                put("t", "hello")
                put("v", 1)
                put("eph", base64(phoneKey!!.publicKey))
                if (pairingCode != null) put("offer", Pairing(computer, base64Url(pairingCode)).offerId)
            }.toString())
        }
    }

    suspend fun call(method: String, params: JsonElement? = null, timeoutMillis: Long = 30_000): JsonElement {
        // The timeout is spent twice: once here and once on the reply. With 5000 ms the call can
        // wait about 10000 ms in all. A timeout here propagates without a remote cancel, because
        // no id exists yet.
        awaitReady(timeoutMillis)
        val id = nextId.incrementAndGet()
        val result = CompletableDeferred<JsonElement>()
        // The deferred is registered before sending, so a reply that arrives quickly still finds
        // it.
        pending[id] = result
        try {
            sendInner(buildJsonObject {
                put("id", id)
                put("m", method)
                if (params != null) put("b", params)
            })
            val response = withTimeout(timeoutMillis) { result.await() }
            return response
        } catch (e: TimeoutCancellationException) {
            cancelRemote(id)
            throw e
        } finally {
            pending.remove(id)
        }
    }

    internal fun cancelRemote(id: Long) {
        // The cancel is sent in its own coroutine, so the caller's timeout isn't held up waiting
        // for the send lock.
        scope.launch {
            try {
                sendInner(buildJsonObject {
                    put("id", id)
                    put("cancel", true)
                })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Best effort: the call has already ended on this side.
            }
        }
    }

    private suspend fun handleInner(message: JsonObject) {
        // Messages without a numeric id or a string method are ignored.
        val callId = message["id"]?.jsonPrimitive?.longOrNull ?: return
        val method = message["m"]?.jsonPrimitive?.contentOrNull ?: return
        scope.launch {
            try {
                // Nobody is listening for host calls, so turn this one down.
                if (mutableHostCalls.subscriptionCount.value == 0) {
                    refuseHostCall(callId)
                } else {
                    // A missing body is delivered as JsonNull.
                    mutableHostCalls.emit(HostCall(callId, method, message["b"] ?: JsonNull))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A host call that can't be delivered is dropped.
            }
        }
    }

    /**
     * Works like call, but it doesn't wait for readiness and sends no remote cancel on timeout.
     */
    private suspend fun mailboxRequest(method: String, body: JsonObject, timeoutMillis: Long): JsonElement {
        val id = nextId.incrementAndGet()
        val deferred = CompletableDeferred<JsonElement>()
        pending[id] = deferred
        try {
            sendInner(buildJsonObject {
                put("id", id)
                put("m", method)
                put("b", body)
            })
            val response = withTimeout(timeoutMillis) { deferred.await() }
            return response
        } finally {
            pending.remove(id)
        }
    }

    suspend fun sendInner(message: JsonObject) {
        sendLock.withLock {
            transport(message)
        }
    }

    /** Writes raw frames to the socket; pings and sealed frames take it in turn. */
    internal val writer = Mutex()
    @Volatile internal var closed = false
    /** Completes with the first state after Connecting: Ready, or ComputerOffline through a relay. */
    internal val firstState = CompletableDeferred<LinkState>()
    /** Open subscriptions by request id (relaySubscription). */
    internal val streams = ConcurrentHashMap<Long, Subscription>()
    internal val pairing: Boolean get() = pairingCode != null
    /** Notes the relay's mailbox sends about messages left for an offline computer. */
    internal val mailbox = Mailbox()
    private var phoneKey: RelayCrypto.Ephemeral? = null
    private var session: RelayCrypto.Session? = null

    internal class Mailbox {
        val upstream = MutableSharedFlow<JsonObject>(extraBufferCapacity = 64)
    }

    internal fun nextId(): Long = nextId.incrementAndGet()

    /** Seals one message for the computer: the transport of [sendInner]. */
    internal suspend fun seal(message: JsonObject) {
        val sealing = session ?: throw IOException("The computer didn't finish connecting.")
        writer.withLock { socket.send(buildJsonObject {
            put("t", "box")
            put("c", sealing.seal(message.toString().toByteArray()))
        }.toString()) }
    }

    /** Handles one frame from the socket: the handshake, sealed messages and the relay's notes. */
    internal suspend fun handle(frame: JsonObject) {
        when (frame["t"]?.jsonPrimitive?.contentOrNull) {
            "welcome" -> welcome(frame)
            "box" -> {
                val sealed = session ?: throw IOException("The computer sent a sealed frame before the handshake.")
                receive(Json.parseToJsonElement(sealed.open(text(frame, "c") ?: "").decodeToString()).jsonObject)
            }
            // Through a relay, the handshake starts once the computer has joined.
            "peer" -> beginHandshake()
            "offline" -> {
                val offline = LinkState.ComputerOffline(frame["lastSeenAt"]?.jsonPrimitive?.longOrNull, frame["waking"]?.jsonPrimitive?.contentOrNull == "true")
                links.value = offline
                firstState.complete(offline)
            }
            else -> if (text(frame, "t")?.startsWith("mbox.") == true) mailbox.upstream.emit(frame)
        }
    }

    private suspend fun welcome(frame: JsonObject) {
        val key = phoneKey ?: throw IOException("The computer answered a handshake that wasn't asked for.")
        val computerKey = Base64.getDecoder().decode(text(frame, "eph") ?: "")
        val transcript = RelayCrypto.transcript(key.publicKey, computerKey)
        val signature = Base64.getDecoder().decode(text(frame, "sig") ?: "")
        if (!RelayCrypto.verify(decodeBase64Url(computer.signKey, 32), transcript, signature)) {
            throw SecurityException("This isn't the computer that was paired.")
        }
        session = RelayCrypto.Session(key.agree(computerKey), transcript, true)
        phoneKey = null
        sendInner(buildJsonObject {
            put("t", "auth")
            put("device", base64(identity.deviceKey))
            put("sig", base64(identity.sign(transcript)))
            if (pairingCode != null) put("proof", base64(RelayCrypto.pairProof(pairingCode, transcript, identity.deviceKey)))
        })
    }

    private suspend fun receive(message: JsonObject) {
        if (text(message, "t") == "ready") {
            val ready = LinkState.Ready(route)
            links.value = ready
            firstState.complete(ready)
            return
        }
        if (message["m"] != null) return handleInner(message)
        val id = message["id"]?.jsonPrimitive?.longOrNull ?: return
        val stream = streams[id]
        if (stream != null) {
            val event = message["ev"]
            if (event is JsonObject) stream.events.send(event)
            if (message["end"] != null || message["e"] != null) streams.remove(id)?.events?.close(failure(message))
            return
        }
        val waiting = pending[id] ?: return
        val error = failure(message)
        if (error != null) waiting.completeExceptionally(error) else waiting.complete(message["r"] ?: JsonNull)
    }

    /** The error a reply carries: {"e":{"status","message"}}, or a refused call. */
    private fun failure(message: JsonObject): HostError? {
        if (message["refused"] != null) return HostError(501, "The computer doesn't know this request. Update it.")
        val error = message["e"] as? JsonObject ?: return null
        return HostError(error["status"]?.jsonPrimitive?.longOrNull?.toInt() ?: 500, text(error, "message") ?: "The computer couldn't do that.")
    }

    fun close() {
        closed = true
        socket.close()
        fail(ChannelClosed(1000))
        scope.cancel()
    }

    /** The read and ping loops end on any Throwable. */
    internal fun fail(error: Throwable) = fail(error as? Exception ?: IOException(error))

    private fun base64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    private suspend fun refuseHostCall(callId: Long) {
        sendInner(buildJsonObject {
            put("id", callId)
            put("refused", true)
        })
    }

    fun fail(error: Exception) {
        // The map is copied and then cleared, so the deferreds are completed outside it. The
        // waiting calls then throw this error, and their finally blocks remove ids that are
        // already gone.
        val calls = ArrayList(pending.values)
        pending.clear()
        calls.forEach { it.completeExceptionally(error) }
        firstState.completeExceptionally(error)
        streams.values.forEach { it.events.close(error) }
        if (!closed && links.value !is LinkState.Failed) {
            links.value = LinkState.Failed(error.message ?: "Can't reach the computer.", (error as? HostError)?.status)
        }
    }

    internal data class Subscription(
        val kind: String,
        val events: Channel<JsonObject>,
    )

    /**
     * Leaves a text-only [send] in the relay's mailbox while the computer is offline; the relay
     * refuses it with "hostOnline" once the computer is back.
     */
    suspend fun enqueue(send: PendingSend) {
        mailboxRequest("send", send.body(emptyList()), 30_000)
    }

    /**
     * Takes a send left in the relay's mailbox back by its [nonce] (written from its caller,
     * AppStore.cancelQueued): the relay answers "cancelled" while it still held it, "delivering"
     * once the computer is taking it.
     */
    suspend fun cancelQueued(nonce: String): String? =
        (mailboxRequest("cancel", buildJsonObject { put("clientNonce", nonce) }, 30_000) as? JsonObject)
            ?.let { Pcm.text(it, "status") }
}
