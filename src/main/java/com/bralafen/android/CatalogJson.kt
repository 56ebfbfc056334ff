@file:JvmMultifileClass
@file:JvmName("ResidencyKt")

package com.bralafen.android

import kotlinx.serialization.json.JsonPrimitive

/** A catalogue value as an analytics property: its wire string (under the accessor name R8 gave it). */
@JvmName("_access\$getJson")
fun catalogJson(value: CatalogValue): JsonPrimitive = JsonPrimitive(value.wire)
