package com.bralafen.android.core

/**
 * The WebRTC link of an OpenAI realtime call: it makes the local offer (reporting its ICE states,
 * as RealtimePeer$Ice, to the engine), takes the answer, carries the events channel and the mic.
 */
interface RealtimePeer {
    /** False before offer() and after close(). */
    val isOpen: Boolean

    suspend fun offer(events: OpenAIRealtimeEngine): String

    suspend fun answer(sdp: String)

    fun send(text: String)

    fun mic(on: Boolean)

    suspend fun close()
}
