package com.bralafen.android

import com.bralafen.android.core.VoiceProvider
import com.bralafen.android.core.wireJson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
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
