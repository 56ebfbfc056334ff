/*
 * Forwards one candidate to the computer as a `screenCandidate` call, keyed by the connection's
 * session id.
 */
package com.bralafen.android

import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.ScreenCandidate
import com.bralafen.android.core.ScreenConnection
import com.bralafen.android.core.wireJson
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put

/**
 * Deliver one candidate to the computer over the encrypted channel.
 */
internal suspend fun sendScreenCandidate(
    active: EncryptedChannel,
    connection: ScreenConnection,
    candidate: ScreenCandidate,
) {
    active.call("screenCandidate", buildJsonObject {
        put("session", connection.session)
        // Encoded with the shared wireJson settings as a nested JSON object rather than a string.
        put("candidate", wireJson.encodeToJsonElement(candidate))
    })
}
