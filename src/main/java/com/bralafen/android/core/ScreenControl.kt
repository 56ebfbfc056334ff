package com.bralafen.android.core

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Input to a remote screen, sent through [send] (the session's input channel), and the part of the
 * canvas the video takes: [videoFrame] in view pixels, [zoomed] once the user has zoomed in.
 */
class ScreenControl(private val send: (JsonObject) -> Unit) {
    var videoFrame: ScreenRect = ScreenRect(0.0, 0.0, 0.0, 0.0)
        private set

    var zoomed: Boolean = false
        private set

    /** Types [text] on the computer. */
    fun typed(text: String) {
        send(buildJsonObject {
            put("type", "text")
            put("text", text)
        })
    }

    /** Presses the named key (see ScreenKeys) with the held [modifiers]. */
    fun pressKey(key: String, modifiers: List<String>) {
        send(buildJsonObject {
            put("type", "key")
            put("key", key)
            putJsonArray("modifiers") { modifiers.forEach { add(it) } }
        })
    }
}
