package com.bralafen.android.core

import kotlinx.serialization.Serializable

/**
 * A paired computer as the phone keeps it (computers.json): how to reach it and how to know it.
 * [signKey] is its Ed25519 signing key (base64url, 32 bytes), [fingerprint] the short form of
 * that key that the pairing link carries along, [urls] its direct addresses, [cloud] the relay
 * address it is reachable through from anywhere, [relay] the relay a pairing link asked for.
 */
@Serializable
data class Computer(
    val id: String,
    val name: String,
    val signKey: String,
    val fingerprint: String,
    val cloud: String? = null,
    val urls: List<String> = emptyList(),
    val relay: String? = null,
    val pushEnabled: Boolean = true,
    val color: String? = null,
    val route: ConnectionRoute = ConnectionRoute.Automatic,
) {
    /** Throws IllegalArgumentException when a field can't belong to a computer. */
    fun validate() {
        require(id.isNotBlank() && id.length <= 128 && id.none { it.isISOControl() }) { "Invalid computer id" }
        require(name.length <= 200) { "Invalid computer name" }
        val key = decodeBase64Url(signKey, 32)
        require(fingerprint == fingerprintOf(key)) { "The computer's key doesn't match its fingerprint" }
        require(urls.all { isDirectUrl(it) }) { "Invalid computer address" }
        require(cloud == null || isCloudUrl(cloud)) { "Invalid relay address" }
    }

    companion object {
        fun fingerprintOf(signKey: ByteArray): String = base64Url(RelayCrypto.sha256(signKey).copyOf(16))
    }
}
