package com.bralafen.android.core

import kotlinx.serialization.Serializable

/**
 * The state of an app connection the computer reports while its sign-in runs: the connection's
 * id (blank when the computer gave none) and its status ("active", "expired", "failed", or a
 * pending one).
 */
@Serializable
data class ComposioConnectionState(
    val id: String = "",
    val status: String = "",
)
