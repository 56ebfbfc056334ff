package com.bralafen.android

import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.HostClient
import com.bralafen.android.core.relaySubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The computer's mirror events from [cursor] on, through the channel's "events" subscription.
 * A frame that isn't an event stands for a reset of the mirror and is passed on as it came.
 */
internal fun EncryptedChannel.events(cursor: Long): Flow<Any> =
    flow { relaySubscription(this@events, "events", buildJsonObject { put("cursor", cursor) }) }
        .map { HostClient.event(it) ?: it }
