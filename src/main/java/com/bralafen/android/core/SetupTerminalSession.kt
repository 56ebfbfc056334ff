package com.bralafen.android.core

import com.bralafen.android.AppStore
import com.bralafen.android.TerminalRenderer
import com.bralafen.android.hostQuery
import java.util.Base64
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * One terminal on the computer for an agent setup step; [body] names the step and the agent,
 * auth method and login profile it is for. It runs over the channel's "setupTerminal"
 * subscription: the computer first names the terminal ({"terminal"}), then sends its output
 * ({"data"}, Base64) and finally its exit code ({"exit"}). Typed bytes go back with
 * "setupTerminalInput". The output is kept (the last 256 KiB), so a renderer attached later, when
 * the screen is opened again, shows it all. Closing the session ends the subscription, which
 * tells the computer to stop the terminal.
 */
internal class SetupTerminalSession(
    parentScope: CoroutineScope,
    private val store: AppStore,
    val key: String,
    private val body: JsonObject,
) {
    private val job = SupervisorJob(parentScope.coroutineContext[Job])
    private val scope = CoroutineScope(parentScope.coroutineContext + job)
    private val mutableState = MutableStateFlow(SetupTerminalState(starting = true, connected = false, exitCode = null, error = null))

    val state = mutableState.asStateFlow()

    private val terminal = CompletableDeferred<String>()
    private val typed = Channel<ByteArray>(Channel.UNLIMITED)
    private var transcript = ByteArray(0)
    /** The attached renderer's queue; null while none is attached or its writes failed. */
    private var queue: Channel<ByteArray>? = null
    private var pump: Job? = null

    init {
        scope.launch { run() }
        scope.launch {
            // Typed bytes go out in order, once the computer has named the terminal.
            for (bytes in typed) {
                val id = terminal.await()
                try {
                    hostQuery(store, "setupTerminalInput", JsonObject(mapOf(
                        "terminal" to JsonPrimitive(id),
                        "data" to JsonPrimitive(Base64.getEncoder().encodeToString(bytes)),
                    )))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    mutableState.update { it.copy(error = e.message ?: "The computer didn't take the keys.") }
                }
            }
        }
    }

    /** Shows the terminal in [renderer] from the start; a renderer attached before stops receiving. */
    fun attach(renderer: TerminalRenderer) {
        pump?.cancel()
        queue?.close()
        val next = Channel<ByteArray>(Channel.UNLIMITED)
        if (transcript.isNotEmpty()) next.trySend(transcript)
        queue = next
        pump = scope.launch {
            renderer.reset()
            try {
                for (bytes in next) renderer.write(bytes)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The page stopped answering or the renderer was disposed: it is detached.
                if (queue === next) queue = null
            }
        }
    }

    /** Sends [bytes] to the terminal as if typed there; dropped once it has ended or was closed. */
    fun type(bytes: ByteArray) {
        if (state.value.exitCode == null && job.isActive) typed.trySend(bytes)
    }

    fun close() {
        job.cancel()
    }

    private suspend fun run() {
        try {
            val channel = store.ready()
            flow { relaySubscription(channel, "setupTerminal", body) }.collect { event ->
                event["terminal"]?.jsonPrimitive?.contentOrNull?.let { id ->
                    terminal.complete(id)
                    mutableState.update { it.copy(starting = false, connected = true) }
                }
                event["data"]?.jsonPrimitive?.contentOrNull?.let { receive(`TerminalEvent$Output`(Base64.getDecoder().decode(it))) }
                event["exit"]?.jsonPrimitive?.intOrNull?.let { receive(`TerminalEvent$Exit`(it)) }
            }
            mutableState.update { it.copy(starting = false, connected = false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            mutableState.update {
                it.copy(starting = false, connected = false, error = e.message ?: "The terminal on the computer stopped.")
            }
        }
    }

    /** The terminal's output is kept and shown; its exit ends the session with the code. */
    private fun receive(event: TerminalEvent) {
        when (event) {
            is `TerminalEvent$Output` -> output(event.bytes)
            is `TerminalEvent$Exit` -> mutableState.update { it.copy(starting = false, connected = false, exitCode = event.code) }
        }
    }

    private fun output(bytes: ByteArray) {
        val kept = transcript + bytes
        transcript = if (kept.size > MAX_TRANSCRIPT_BYTES) kept.copyOfRange(kept.size - MAX_TRANSCRIPT_BYTES, kept.size) else kept
        // A renderer takes at most 256 KiB in one write.
        var offset = 0
        while (offset < bytes.size) {
            val end = minOf(bytes.size, offset + MAX_TRANSCRIPT_BYTES)
            queue?.trySend(bytes.copyOfRange(offset, end))
            offset = end
        }
    }

    private companion object {
        const val MAX_TRANSCRIPT_BYTES = 256 * 1024
    }
}
