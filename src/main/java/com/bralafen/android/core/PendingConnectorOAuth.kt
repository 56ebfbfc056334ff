package com.bralafen.android.core

import java.net.URI
import kotlinx.serialization.Serializable

/**
 * A connector sign-in handed to the system browser whose return (bralafen://oauth) the app
 * finishes itself: the connector, the computer that started it, the OAuth state the return must
 * carry, when it started, and the connection request it answers, if any.
 */
@Serializable
data class PendingConnectorOAuth(
    val connectorId: String,
    val computerId: String,
    val state: String,
    val startedAt: Long,
    val requestId: String? = null,
    val keyHex: String? = null,
) {
    /** Throws unless [parsed] returns this sign-in, to [computerId], within its lifetime. */
    fun validate(parsed: OAuthReturn, computerId: String, now: Long) {
        require(parsed.state == state) { "This sign-in return belongs to another sign-in." }
        require(computerId == this.computerId) { "This sign-in was started on another computer." }
        require(now - startedAt in 0..LIFETIME_MS) { "This sign-in has expired. Start sign-in again." }
    }

    companion object {
        /** Ten minutes, as long as the app waits for a host-confirmed sign-in. */
        const val LIFETIME_MS = 600_000L

        /** The pending record of [sign] for connector [connectorId]: its state is the sign-in page's state parameter. */
        fun create(sign: ConnectorSignIn, connectorId: String, computerId: String, now: Long): PendingConnectorOAuth {
            val state = query(URI(sign.url))["state"]
            require(!state.isNullOrBlank()) { "This sign-in page carries no state." }
            return PendingConnectorOAuth(connectorId, computerId, state, now)
        }
    }
}
