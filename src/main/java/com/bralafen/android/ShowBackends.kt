package com.bralafen.android

import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// What RefreshBackends.kt hands the host's answer to and no file held, written from that call: the
// agent sheet and the connection cards read the agent backends from the hello (agentBackends), so the
// refreshed list takes the hello's "backends" place.

/** The host's refreshed agent backends ({"backends": [...]}) in place of the ones its hello listed. */
internal fun AppStore.showBackends(reply: JsonElement) {
    val backends = (reply as? JsonObject)?.get("backends") ?: reply
    mutableState.update { current -> current.hello?.let { hello -> current.copy(hello = JsonObject(hello + ("backends" to backends))) } ?: current }
}
