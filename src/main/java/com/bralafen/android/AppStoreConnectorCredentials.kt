package com.bralafen.android

import com.bralafen.android.core.InstalledConnector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The connector credential editor's store call, that no file held. The computer's method name is
// read from the caller (saveConnectorCredentials).

/** Sends [values] as installed [connector]'s credentials; the computer checks them before it keeps them. */
internal suspend fun AppStore.updateConnectorCredentials(connector: InstalledConnector, values: Map<String, String>) {
    hostQuery(
        "updateConnectorCredentials",
        JsonObject(mapOf("id" to JsonPrimitive(connector.id), "values" to JsonObject(values.mapValues { JsonPrimitive(it.value) }))),
        60_000L,
    )
}
