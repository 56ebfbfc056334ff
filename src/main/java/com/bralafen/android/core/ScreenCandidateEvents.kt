package com.bralafen.android.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The computer's candidates for the screen [session], as they arrive over the channel. */
internal fun EncryptedChannel.screenCandidates(session: String): Flow<ScreenCandidate> =
    flow { relaySubscription(this@screenCandidates, "screenCandidates", buildJsonObject { put("session", session) }) }
        .screenCandidates()
