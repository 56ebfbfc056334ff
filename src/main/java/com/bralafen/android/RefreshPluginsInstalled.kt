/*
 * Queries skills with includeBundled set to false, unlike the empty request in refreshPluginsAll.
 */
package com.bralafen.android

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun AppStore.refreshPluginsInstalled(): JsonElement = hostQuery("skills", buildJsonObject { put("includeBundled", false) })
