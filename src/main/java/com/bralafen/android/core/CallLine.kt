package com.bralafen.android.core

import kotlinx.serialization.Serializable

/**
 * One line of a call transcript.
 */
@Serializable
data class CallLine(
    val from: String,
    val text: String,
    val at: Long? = null,
    val id: String? = null,
)
