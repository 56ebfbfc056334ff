/*
 * Fetches a bot's memory summary and single note details through callHost, decoding each JSON
 * reply with wireJson into BotMemory or MemoryFileDetail. The summary and any failure text are
 * Compose state, so UI reading them recomposes when they change. load and file both write error,
 * but only load checks its request ticket before writing.
 */
package com.bralafen.android

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.bralafen.android.core.BotMemory
import com.bralafen.android.core.MemoryFileDetail
import com.bralafen.android.core.wireJson
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put

/**
 * Loads a bot's memory index and single memory notes from the host computer.
 */
class MemoryModel(private val store: AppStore, private val botId: String) {
    /**
     * Keeps the last successful result, because a failed load sets only error and leaves this
     * value as it was.
     */
    var memory by mutableStateOf<BotMemory?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    // Only the most recent load may publish its result.
    private var request = 0

    suspend fun load() {
        // For example, if two loads overlap, the first takes ticket 1 and the second ticket 2, so
        // a slow reply to the first finds request at 2 and is dropped.
        val ticket = ++request
        try {
            val decoded = wireJson.decodeFromJsonElement<BotMemory>(
                callHost(
                    store,
                    "memory",
                    buildJsonObject { put("botId", botId) },
                    240_000,
                ),
            )
            if (ticket == request) {
                memory = decoded
                error = null
            }
        } catch (caught: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming an error message.
            throw caught
        } catch (caught: Exception) {
            if (ticket == request) {
                // Decoding failures mean the reply's shape doesn't match this model, so they get
                // the update message; other failures show their own message.
                error = if (
                    caught is SerializationException ||
                    caught is IllegalArgumentException
                ) {
                    "Update Bralafen on your computer to see this bot's memory."
                } else {
                    caught.message ?: "Couldn't load memory."
                }
            }
        }
    }

    /**
     * Returns null on any failure other than cancellation, after putting the message into error; a
     * later success here does not clear that error.
     */
    suspend fun file(name: String, shared: Boolean): MemoryFileDetail? = try {
        wireJson.decodeFromJsonElement<MemoryFileDetail>(
            callHost(
                store,
                "memoryFile",
                buildJsonObject {
                    put("botId", botId)
                    put("file", name)
                    put("shared", shared)
                },
                240_000,
            ),
        )
    } catch (caught: CancellationException) {
        throw caught
    } catch (caught: Exception) {
        error = caught.message ?: "Couldn't open the note."
        null
    }
}
