package com.bralafen.android

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The JSON object a host call takes, from its string fields; a null field is sent as null. */
internal fun body(vararg fields: Pair<String, String?>): JsonObject =
    JsonObject(fields.associate { (key, value) -> key to JsonPrimitive(value) })
