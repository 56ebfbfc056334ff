/*
 * Decodes one JSON object as an Entry and hands it to the database as a one-item list.
 */
package com.bralafen.android

import com.bralafen.android.core.Entry

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal suspend fun AppStore.cacheEntry(value: JsonElement) {
    requireNotNull(database).receive(listOf(Entry.decode(value.jsonObject)))
}
