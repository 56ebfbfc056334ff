/*
 * Fetches the host's connector list through hostQuery with empty parameters.
 */
package com.bralafen.android

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

suspend fun AppStore.refreshPluginsConnectors(): JsonElement = hostQuery("connectors", JsonObject(emptyMap()))
