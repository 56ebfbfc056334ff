package com.bralafen.android.core

import kotlinx.serialization.json.JsonElement

/** Work's private present() (an object's entries without its nulls, or null), which the Java WorkKt holds as its accessor. */
@Suppress("UNCHECKED_CAST")
internal fun JsonElement.present(): Map<String, JsonElement>? = WorkKt.`_access$present`(this) as Map<String, JsonElement>?
