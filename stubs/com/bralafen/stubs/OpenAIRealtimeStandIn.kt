/*
 * Stand-in for OpenAI's Realtime API over WebRTC (POST /v1/realtime/calls, then the "oai-events" data
 * channel), which can't be reached here. A plain HTTP server on this machine's loopback takes the SDP
 * offer the app's OpenAIRealtimeEngine posts (Content-Type application/sdp, "Authorization: Bearer"
 * the session credential the host handed out), registers a far end with the WebRTC stand-in
 * (webrtc/RtcFarEnds) and answers with its SDP (201); a wrong credential gets 401 and OpenAI's
 * {"error":{"message":...}}. The credential is the host's voiceCredential, minted (as a computer asks
 * OpenAI for a client secret) for the model and voice of the host's last realtime startCall naming
 * openai: the session starts with them. No audio is carried (the microphone and speaker are devices)
 * and no model runs. On "oai-events" it sends session.created once joined, then answers the client
 * events: session.update is merged into the session (objects key by key) and answered
 * session.updated with the whole session; conversation.item.create adds the item
 * (conversation.item.added); response.create speaks the text of the user items added since the last
 * response, read back: response.created, output_audio_buffer.started, the output item, its
 * transcript (response.output_audio_transcript.delta and .done), response.done,
 * output_audio_buffer.stopped; response.cancel and output_audio_buffer.clear find nothing running
 * (each response is whole at once); anything else gets an error event.
 *
 * Start: OpenAIRealtimeStandIn(host); point the app at it with -Dbralafen.openaiRealtimeUrl=<url>.
 */
package com.bralafen.stubs

import com.bralafen.stubs.webrtc.RtcChannel
import com.bralafen.stubs.webrtc.RtcFarEnds
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class OpenAIRealtimeStandIn(private val host: HostStandIn) : AutoCloseable {
    /** Every client event the app sent on "oai-events", oldest first. */
    val received = CopyOnWriteArrayList<JsonObject>()

    /** The session of the latest call, as its last session.created or session.updated sent it. */
    @Volatile
    var session: JsonObject? = null
        private set

    private val ids = AtomicInteger()
    private val farEnds = CopyOnWriteArrayList<String>()
    private val calls = CopyOnWriteArrayList<Call>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/v1/realtime/calls") { exchange -> exchange.use { call(it) } }
        start()
    }

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/v1/realtime/calls"

    private fun id(prefix: String) = prefix + "_" + ids.incrementAndGet()

    private fun call(exchange: HttpExchange) {
        val offer = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            exchange.requestMethod != "POST" -> fail(exchange, 405, "Method not allowed.")
            exchange.requestHeaders.getFirst("Authorization") != "Bearer " + host.voiceCredential ->
                fail(exchange, 401, "Invalid ephemeral key.")
            exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/sdp") != true || !offer.startsWith("v=0") ->
                fail(exchange, 400, "The body must be an SDP offer.")
            else -> {
                val minted = host.calls.lastOrNull { (method, body) ->
                    method == "startCall" && (body as? JsonObject)?.let { text(it, "mode") == "realtime" && text(it, "provider") == "openai" } == true
                }?.second as JsonObject?
                    ?: return fail(exchange, 401, "No session was minted for this key.")
                val call = Call(text(minted, "model") ?: "", text(minted, "voice") ?: "")
                calls += call
                val name = RtcFarEnds.register { link ->
                    link.channels["oai-events"]?.let(call::joined)
                }
                farEnds += name
                val answer = RtcFarEnds.answer(offer, name, true).toByteArray(Charsets.UTF_8)
                exchange.responseHeaders.add("Content-Type", "application/sdp")
                exchange.responseHeaders.add("Location", "/v1/realtime/calls/" + call.id)
                exchange.sendResponseHeaders(201, answer.size.toLong())
                exchange.responseBody.write(answer)
            }
        }
    }

    private fun fail(exchange: HttpExchange, status: Int, message: String) {
        val bytes = buildJsonObject {
            put("error", buildJsonObject { put("message", message); put("type", "invalid_request_error") })
        }.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** One call: its session and conversation, its events handled in order on a thread of its own. */
    private inner class Call(model: String, voice: String) {
        val id = id("rtc")
        private val events = Executors.newSingleThreadExecutor()
        private lateinit var channel: RtcChannel
        private var config = buildJsonObject {
            put("id", id("sess"))
            put("object", "realtime.session")
            put("type", "realtime")
            put("model", model)
            put("output_modalities", JsonArray(listOf(JsonPrimitive("audio"))))
            put("instructions", "")
            put("tools", JsonArray(emptyList()))
            put("audio", buildJsonObject {
                put("input", buildJsonObject {
                    put("format", buildJsonObject { put("type", "audio/pcm"); put("rate", 24_000) })
                    put("turn_detection", buildJsonObject { put("type", "server_vad") })
                })
                put("output", buildJsonObject {
                    put("format", buildJsonObject { put("type", "audio/pcm"); put("rate", 24_000) })
                    put("voice", voice)
                })
            })
        }

        /** The user texts added since the last response, which the next one speaks. */
        private val unanswered = ArrayList<String>()

        fun joined(channel: RtcChannel) {
            this.channel = channel
            channel.onMessage { text -> events.execute { message(text) } }
            events.execute { sessionSent("session.created") }
        }

        private fun send(type: String, fill: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit = {}) =
            channel.send(buildJsonObject { put("type", type); put("event_id", id("event")); fill() }.toString())

        private fun error(message: String, event: JsonObject?) = send("error") {
            put("error", buildJsonObject {
                put("type", "invalid_request_error")
                put("message", message)
                event?.get("event_id")?.let { put("event_id", it) }
            })
        }

        private fun sessionSent(type: String) {
            session = config
            send(type) { put("session", config) }
        }

        private fun message(text: String) {
            val event = runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
                ?: return error("The event is not a JSON object.", null)
            received.add(event)
            when (text(event, "type")) {
                "session.update" -> {
                    val update = event["session"] as? JsonObject ?: return error("Missing 'session'.", event)
                    if (text(update, "type") != null && text(update, "type") != "realtime") return error("This is a realtime session.", event)
                    config = merge(config, update)
                    sessionSent("session.updated")
                }
                "conversation.item.create" -> {
                    val item = event["item"] as? JsonObject ?: return error("Missing 'item'.", event)
                    val added = JsonObject(mapOf("id" to JsonPrimitive(id("item"))) + item + mapOf("status" to JsonPrimitive("completed")))
                    if (text(item, "type") == "message" && text(item, "role") == "user") {
                        (item["content"] as? JsonArray).orEmpty().mapNotNull { part ->
                            (part as? JsonObject)?.takeIf { text(it, "type") == "input_text" }?.let { text(it, "text") }
                        }.forEach(unanswered::add)
                    }
                    send("conversation.item.added") { put("item", added) }
                }
                "response.create" -> respond()
                "response.cancel" -> error("Cancellation failed: no active response found.", event)
                "output_audio_buffer.clear" -> send("output_audio_buffer.cleared")
                else -> error("Invalid value: '${text(event, "type")}'.", event)
            }
        }

        /** One response: the unanswered texts read back as its spoken transcript (none: an empty response). */
        private fun respond() {
            val response = id("resp")
            val transcript = unanswered.joinToString(" ")
            unanswered.clear()
            send("response.created") {
                put("response", buildJsonObject { put("id", response); put("status", "in_progress") })
            }
            val output = if (transcript.isEmpty()) emptyList() else listOf(speak(response, transcript))
            send("response.done") {
                put("response", buildJsonObject {
                    put("id", response)
                    put("status", "completed")
                    put("output", JsonArray(output))
                })
            }
            if (output.isNotEmpty()) send("output_audio_buffer.stopped") { put("response_id", response) }
        }

        /** The spoken output item of [response] saying [transcript], as its events tell it. */
        private fun speak(response: String, transcript: String): JsonObject {
            val item = id("item")
            val output = buildJsonObject {
                put("id", item)
                put("type", "message")
                put("role", "assistant")
                put("status", "completed")
                put("content", JsonArray(listOf(buildJsonObject { put("type", "output_audio"); put("transcript", transcript) })))
            }
            send("output_audio_buffer.started") { put("response_id", response) }
            send("response.output_item.added") { put("response_id", response); put("output_index", 0); put("item", output) }
            send("response.output_audio_transcript.delta") {
                put("response_id", response); put("item_id", item); put("output_index", 0); put("content_index", 0)
                put("delta", transcript)
            }
            send("response.output_audio_transcript.done") {
                put("response_id", response); put("item_id", item); put("output_index", 0); put("content_index", 0)
                put("transcript", transcript)
            }
            send("response.output_item.done") { put("response_id", response); put("output_index", 0); put("item", output) }
            return output
        }

        fun close() = events.shutdownNow()
    }

    /** [update] over [into]: an object merges key by key, anything else replaces. */
    private fun merge(into: JsonObject, update: JsonObject): JsonObject = JsonObject(into + update.mapValues { (key, value) ->
        val before = into[key]
        if (before is JsonObject && value is JsonObject) merge(before, value) else value
    })

    private fun text(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.contentOrNull

    override fun close() {
        server.stop(0)
        farEnds.forEach { runCatching { RtcFarEnds.unregister(it) } }
        calls.forEach { it.close() }
    }
}
