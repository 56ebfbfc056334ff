/*
 * Queries the host's skills list with no filter parameters.
 */
package com.bralafen.android

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

suspend fun AppStore.refreshPluginsAll(): JsonElement = hostQuery("skills", JsonObject(emptyMap()))
