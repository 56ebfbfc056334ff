package com.bralafen.android

import com.bralafen.android.core.CallSession
import com.bralafen.android.core.CallTool
import com.bralafen.android.core.CallTranscript
import com.bralafen.android.core.SpokenText
import com.bralafen.android.core.VoiceProvider
import com.bralafen.android.core.wireJson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Ship the accumulated transcript lines to the host.
 */
private suspend fun HostCallLink.flush() {
  // The lock keeps flushes in order, so restored lines go out before anything drained later.
  order.withLock {
    val lines = transcript.drain(false)
    // With nothing to send, the host is not called.
    if (lines.isEmpty()) return
    try {
      store.callHost(
        "callLines",
        buildJsonObject {
          put("callId", call.id)
          put("lines", wireJson.encodeToJsonElement(lines))
        },
        30_000,
      )
    } catch (cause: CancellationException) {
      // Restore before rethrowing so lines are not lost when the caller is cancelled.
      transcript.restore(lines)
      throw cause
    } catch (_: Exception) {
      // Put the lines back so a later flush sends them again.
      transcript.restore(lines)
    }
  }
}

/**
 * Waits while the host is still hearing, polling every 100 ms.
 */
private suspend fun HostCallLink.waitWhileHearing() {
  // Returns at once when the host is not hearing.
  while (hearing) delay(100)
}

/**
 * Asks the host to start the call engine. Failures other than
 * cancellation are ignored.
 */
suspend fun AppStore.startCallOnHost(
  call: VoiceBinding,
  mode: String,
  provider: VoiceProvider?,
) {
  try {
    callHost(
      "startCall",
      buildJsonObject {
        put("botId", call.botId)
        put("callId", call.id)
        put("mode", mode)
        // The provider is only sent when one is given.
        if (provider != null) put("provider", provider.id)
        // A BCP 47 tag such as "en-US".
        put("language", java.util.Locale.getDefault().toLanguageTag())
      },
      30_000,
    )
  } catch (cause: CancellationException) {
    // Rethrown so cancellation still reaches the caller.
    throw cause
  } catch (_: Exception) {
    // fire-and-forget
  }
}

/**
 * A voice call's link to the host: it opens the provider session the host hands out, keeps what
 * the call says (the [transcript], shipped at each turn's end), runs the tools the voice asks for
 * on the host, and ends the call there.
 */
class HostCallLink(val store: AppStore, val call: VoiceBinding) {
  internal val order = Mutex()
  internal val transcript = CallTranscript(transcriptReader) { store.contextScope.launch { flush() } }

  /** Whether the provider is still transcribing what the user said. */
  internal var hearing = false

  /** Asks the host for a session of [provider] (its credential, instructions and tools). */
  suspend fun start(provider: VoiceProvider, model: String, voice: String, googleSearch: Boolean): CallSession {
    val reply = store.callHost(
      "startCall",
      buildJsonObject {
        put("botId", call.botId)
        put("callId", call.id)
        put("mode", "realtime")
        put("provider", provider.id)
        put("model", model)
        put("voice", voice)
        put("googleSearch", googleSearch)
        put("language", java.util.Locale.getDefault().toLanguageTag())
      },
      30_000,
    ).jsonObject
    val tools = reply["tools"]?.jsonArray.orEmpty().mapTo(ArrayList()) { element ->
      val tool = element.jsonObject
      CallTool(
        tool.getValue("name").jsonPrimitive.content,
        tool["description"]?.jsonPrimitive?.contentOrNull ?: "",
        tool["parameters"]?.jsonObject ?: JsonObject(emptyMap()),
      )
    }
    return CallSession(
      reply["credential"]?.jsonPrimitive?.contentOrNull,
      reply["instructions"]?.jsonPrimitive?.contentOrNull ?: "",
      tools,
      reply["googleSearch"]?.jsonPrimitive?.booleanOrNull ?: googleSearch,
    )
  }

  fun add(from: String, text: String) = transcript.add(from, text)

  fun endTurn() = transcript.endTurn()

  fun transcribing(active: Boolean) {
    hearing = active
  }

  /** Runs tool [name] on the host once what was said before it has reached the host. */
  suspend fun tool(name: String, arguments: JsonObject): JsonElement {
    waitWhileHearing()
    flush()
    return store.callHost(
      "callTool",
      buildJsonObject {
        put("callId", call.id)
        put("name", name)
        put("arguments", arguments)
      },
      120_000,
    )
  }

  /** The words to speak for the bot's [markdown] reply. */
  fun reply(markdown: String): String = SpokenText.from(markdown)

  /** Ships the rest of the transcript and tells the host the call ended after [seconds]. */
  suspend fun end(seconds: Long) {
    transcript.endTurn()
    flush()
    store.callHost("endCall", buildJsonObject { put("callId", call.id); put("seconds", seconds) }, 30_000)
  }
}

/** [startCallOnHost] for callers outside a coroutine: it runs in the store's scope. */
fun startCallOnHost(store: AppStore, call: VoiceBinding, mode: String, provider: VoiceProvider?) {
  store.contextScope.launch { store.startCallOnHost(call, mode, provider) }
}
