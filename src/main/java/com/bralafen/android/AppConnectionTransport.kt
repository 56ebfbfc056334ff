/*
 * Runs one toolkit's connection flow through host queries: start opens a connection for the slug,
 * state reads one connection by id, and submit sends the filled-in fields with a mode. Each call
 * passes the fixed generation and store to hostQuery and decodes the returned JSON with wireJson
 * into ComposioConnect or ComposioConnectionState.
 */
package com.bralafen.android

import com.bralafen.android.core.ComposioConnect
import com.bralafen.android.core.ComposioConnectionState
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.wireJson
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.LinkedHashMap


/**
 * generation ties every query and the awaitActive check to one link generation; a state carrying
 * any other generation never lets awaitActive resume.
 */
class AppConnectionTransport(
    private val generation: Int,
    private val store: AppStore,
    private val slug: String,
) {
    suspend fun awaitActive() {
        // Suspends until the app is in the foreground and this generation's link is ready.
        combine(store.foregroundState, store.state) { active, state ->
            active && state.generation == generation &&
                state.actualConnection is LinkState.Ready
        }.first { it }
    }

    suspend fun start(): ComposioConnect {
        val body = body("toolkit" to slug)
        return wireJson.decodeFromJsonElement(
            ComposioConnect.serializer(),
            hostQuery(generation, 60_000, body, store, "composioConnect"),
        )
    }

    /**
     * Unlike start and submit, this request carries only the connection id, not the toolkit slug.
     */
    suspend fun state(id: String): ComposioConnectionState =
        wireJson.decodeFromJsonElement(
            ComposioConnectionState.serializer(),
            hostQuery(
                generation,
                30_000,
                body("id" to id),
                store,
                "composioConnection",
            ),
        )

    /**
     * Because fields is a LinkedHashMap, MapSerializer encodes its entries in insertion order
     * under the fields key.
     */
    suspend fun submit(mode: String, fields: LinkedHashMap<String, String>): ComposioConnectionState {
        val body = buildJsonObject {
            put("toolkit", slug)
            put("mode", mode)
            put("fields", wireJson.encodeToJsonElement(
                MapSerializer(String.serializer(), String.serializer()), fields))
        }
        return wireJson.decodeFromJsonElement(
            ComposioConnectionState.serializer(),
            hostQuery(generation, 60_000, body, store, "composioConnectFields"),
        )
    }
}
