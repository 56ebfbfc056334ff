package com.bralafen.android

import com.bralafen.android.core.HostConnector
import com.bralafen.android.core.OpenAIRealtimeEngine
import okhttp3.OkHttpClient

/**
 * POSTs a voice call's SDP offer for OpenAI's answer, as the realtime engine does (AppStoreVoice
 * calls it as HostConnector.answer). It stands beside the voice code rather than in HostConnector,
 * so the channel doesn't wait on the voice engine to build.
 */
internal suspend fun HostConnector.Companion.answer(http: OkHttpClient, offer: String, token: String): String =
    OpenAIRealtimeEngine.answer(token, offer, http)
