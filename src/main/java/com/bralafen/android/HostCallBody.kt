package com.bralafen.android

import kotlinx.serialization.json.JsonObject

/**
 * The JSON object a host call takes, from its string fields (a null field is left out): the first
 * commit's AppStoreKt.body, under the top-level name the Kotlin callers use.
 */
internal fun body(vararg fields: Pair<String, String?>): JsonObject = AppStoreKt.body(*fields)
