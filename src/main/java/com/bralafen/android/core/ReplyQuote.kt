/*
 * Serializable quote of a reply; every field has an empty, null or false default.
 */
package com.bralafen.android.core

import kotlinx.serialization.Serializable

@Serializable
data class ReplyQuote(
    val id: String = "",
    val author: String = "",
    val text: String = "",
    val artifact: String? = null,
    val part: Boolean = false,
)
