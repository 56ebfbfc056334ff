/*
 * Stand-in for Google's Gemini Live (the Live API's BidiGenerateContent WebSocket), which can't be
 * reached here. It listens on this machine's loopback (TinyWebSocketServer) and speaks the JSON
 * messages as the app's GeminiLiveEngine does. A socket must bring the session credential the host
 * handed out (?access_token=...), else it is closed with 1008; its first message must be
 * {"setup":{"model":...}}, answered {"setupComplete":{}}. It runs no model and transcribes nothing:
 * realtimeInput audio (PCM16, rate from its mimeType) is only measured. Sound followed by half a
 * second of quiet, or audioStreamEnd after sound, ends the user's turn; so does a clientContent turn
 * (the app's typed lines and the bot's replies). Each turn gets one plain model turn: an
 * outputTranscription (how long the sound was, or the clientContent's text read back), 0.2 s of
 * silent 24 kHz PCM (modelTurn inlineData), then turnComplete.
 *
 * Start: GeminiLiveStandIn(credential); point the app at it with -Dbralafen.geminiLiveUrl=<url>.
 */
package com.bralafen.stubs

import java.net.URLDecoder
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class GeminiLiveStandIn(private val credential: String) : AutoCloseable {
    /** Every message the app sent, oldest first. */
    val received = CopyOnWriteArrayList<JsonObject>()

    private val server = TinyWebSocketServer(object : TinyWebSocketServer.Handler {
        val sessions = HashMap<TinyWebSocketServer.Connection, Session>()

        @Synchronized
        override fun onOpen(connection: TinyWebSocketServer.Connection, path: String) {
            val token = path.substringAfter('?', "").split('&').firstOrNull { it.startsWith("access_token=") }
                ?.let { URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            if (token == credential) sessions[connection] = Session(connection) else connection.close(1008)
        }

        @Synchronized
        override fun onText(connection: TinyWebSocketServer.Connection, text: String) {
            sessions[connection]?.message(Json.parseToJsonElement(text).jsonObject)
        }

        @Synchronized
        override fun onClose(connection: TinyWebSocketServer.Connection, code: Int) {
            sessions.remove(connection)
        }
    })

    val url: String
        get() = "ws://127.0.0.1:${server.port}/ws/google.ai.generativelanguage.v1alpha.GenerativeService.BidiGenerateContentConstrained"

    private inner class Session(private val connection: TinyWebSocketServer.Connection) {
        private var setUp = false
        /** Seconds of sound in the user's turn so far, and of quiet since the last sound. */
        private var sound = 0.0
        private var quiet = 0.0

        fun message(message: JsonObject) {
            received.add(message)
            if (!setUp) {
                if ((message["setup"] as? JsonObject)?.get("model") == null) return connection.close(1007)
                setUp = true
                return connection.send("""{"setupComplete":{}}""")
            }
            (message["realtimeInput"] as? JsonObject)?.let { input ->
                (input["audio"] as? JsonObject)?.let(::hear)
                if (input["audioStreamEnd"]?.jsonPrimitive?.booleanOrNull == true && sound > 0) answerSound()
            }
            (message["clientContent"] as? JsonObject)?.let { content ->
                val said = (content["turns"] as? JsonArray).orEmpty().flatMap { (it.jsonObject["parts"] as? JsonArray).orEmpty() }
                    .mapNotNull { it.jsonObject["text"]?.jsonPrimitive?.contentOrNull }.joinToString(" ")
                if (content["turnComplete"]?.jsonPrimitive?.booleanOrNull == true) answer(said)
            }
        }

        private fun hear(audio: JsonObject) {
            val rate = audio["mimeType"]?.jsonPrimitive?.contentOrNull?.substringAfter("rate=", "")?.toIntOrNull() ?: 16000
            val pcm = Base64.getDecoder().decode(audio["data"]?.jsonPrimitive?.contentOrNull ?: "")
            val samples = pcm.size / 2
            if (samples == 0) return
            var sum = 0.0
            for (i in 0 until samples) {
                val sample = (pcm[2 * i].toInt() and 0xff) or (pcm[2 * i + 1].toInt() shl 8)
                sum += sample.toDouble() * sample
            }
            val seconds = samples.toDouble() / rate
            // Louder than about -36 dBFS counts as speech.
            if (Math.sqrt(sum / samples) > 500) {
                sound += seconds
                quiet = 0.0
            } else if (sound > 0) {
                quiet += seconds
                if (quiet >= 0.5) answerSound()
            }
        }

        private fun answerSound() = answer(String.format(Locale.ROOT, "I heard %.1f seconds of sound.", sound))

        private fun answer(text: String) {
            sound = 0.0
            quiet = 0.0
            connection.send(buildJsonObject {
                put("serverContent", buildJsonObject { put("outputTranscription", buildJsonObject { put("text", text) }) })
            }.toString())
            connection.send(buildJsonObject {
                put("serverContent", buildJsonObject {
                    put("modelTurn", buildJsonObject {
                        put("parts", JsonArray(listOf(buildJsonObject {
                            put("inlineData", buildJsonObject {
                                put("mimeType", "audio/pcm;rate=24000")
                                put("data", Base64.getEncoder().encodeToString(ByteArray(9600)))
                            })
                        })))
                    })
                })
            }.toString())
            connection.send("""{"serverContent":{"turnComplete":true}}""")
        }
    }

    override fun close() = server.close()
}
