/*
 * Decodes a JSON object with HostClient.decode and hands the result to the database, which must
 * not be null.
 */
package com.bralafen.android

import com.bralafen.android.core.HostClient

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal suspend fun AppStore.cacheBot(value: JsonElement) {
    requireNotNull(database).receive(HostClient.decode(value.jsonObject))
}
