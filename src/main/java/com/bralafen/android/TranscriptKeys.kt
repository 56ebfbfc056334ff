@file:JvmMultifileClass
@file:JvmName("ResidencyKt")

package com.bralafen.android

import com.bralafen.android.core.Bot
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * What a transcript row's key is built from (TranscriptRowDependencies.key), under the names R8
 * gave the accessors.
 */

/** The string field [key] of [json], or null (an entry's author, a reaction's emoji). */
@JvmName("_access\$wireText")
fun wireText(json: JsonObject, key: String): String? = json.text(key)

/** The entries of [map] whose keys are among [ids], in the map's order. */
@JvmName("_access\$valuesIn")
fun <V> valuesIn(ids: Set<*>, map: Map<String, V>): Map<String, V> = map.filterKeys { it in ids }

/** A bot as the rows read it: the whole bot, so any change to it redraws the rows that show it. */
fun rowBot(bot: Bot): Bot = bot

/** A catalogue value as an analytics property, under the other accessor name the events call. */
@JvmName("getJson")
fun catalogJsonValue(value: CatalogValue): JsonPrimitive = catalogJson(value)
