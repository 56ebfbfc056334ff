package com.bralafen.android.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Registers a stream of [kind], asks the computer for it and emits every event
 * until the stream ends; the remote side is told to stop if the stream was still registered.
 */
internal suspend fun FlowCollector<JsonObject>.relaySubscription(
    channel: EncryptedChannel,
    kind: String,
    body: JsonObject,
) {
    channel.awaitReady(15_000)
    require(!channel.pairing)

    val id = channel.nextId()
    val events = Channel<JsonObject>(
        if (kind == "screenCandidates") 130 else 256,
    )
    // Registered before the request goes out, so the earliest events already have a destination.
    channel.streams[id] = EncryptedChannel.Subscription(kind, events)
    try {
        channel.sendInner(
            buildJsonObject {
                put("id", JsonPrimitive(id))
                put("sub", JsonPrimitive(kind))
                put("b", body)
            },
        )
        for (event in events) emit(event)
    } finally {
        // Only a successful removal here triggers cancelRemote; if the entry is already gone, the
        // remote side is not told.
        val removed = channel.streams.remove(id) != null
        events.close()
        if (removed) channel.cancelRemote(id)
    }
}
