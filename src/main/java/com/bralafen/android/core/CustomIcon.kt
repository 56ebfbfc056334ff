/*
 * Decodes a JSON map of custom icons keyed by string, then sets each bot's icon from its "bot:"
 * key.
 */
package com.bralafen.android.core

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement as k42

fun decodeCustomIcons(raw: k42): Map<String, CustomIcon> = wireJson.decodeFromJsonElement(MapSerializer(String.serializer(), CustomIcon.serializer()), raw)
/**
 * A bot with no matching key gets a null customIcon, which clears any icon it had.
 */
fun List<Bot>.withCustomIcons(icons: Map<String, CustomIcon>): List<Bot> = map { it.copy(customIcon = icons["bot:${it.id}"]) }
