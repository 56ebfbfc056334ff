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
import unnamed.wx

/**
 * Encrypted request/response channel to the paired computer.
 */
class EncryptedChannel internal constructor(
    private val scope: CoroutineScope,
    val state: StateFlow<LinkState>,
    private val transport: suspend (JsonObject) -> Unit,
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
            fail(IOException("The computer didn't finish connecting."))
        }
    }

    suspend fun call(method: String, params: JsonElement?, timeoutMillis: Long): JsonElement {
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

    private fun cancelRemote(id: Long) {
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
        val calls = pending.values.toList()
        pending.clear()
        calls.forEach { it.completeExceptionally(error) }
    }

    private data class Subscription(
        val kind: String,
        val events: wx,
    )
}
