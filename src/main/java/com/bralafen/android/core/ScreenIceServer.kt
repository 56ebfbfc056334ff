package com.bralafen.android.core

import kotlinx.serialization.Serializable

/** One ICE server the computer grants for a screen session: its URLs and, for a TURN server, the login. */
@Serializable
data class ScreenIceServer(
    val urls: List<String>,
    val username: String? = null,
    val credential: String? = null,
)
