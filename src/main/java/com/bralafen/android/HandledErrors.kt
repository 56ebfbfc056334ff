package com.bralafen.android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Routes explicitly handled errors (`catch` blocks, failure callbacks —
 * places that swallow an exception instead of rethrowing) to Sentry, so
 * each is reported at most once per process.
 */
object HandledErrors {

  /**
   * Main.immediate runs every report on the main thread, so the plain `sent` set is never touched
   * concurrently. SupervisorJob keeps one failed report from cancelling the rest.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
  private val sent = mutableSetOf<String>()

  /**
   * Report a handled error. [what] deduplicates — the same [what] is
   * reported at most once per process. [error] is the exception, if one
   * exists; its message (or class name) is appended to the report and its
   * simple class name becomes the exception type.
   *
   * [trace], if given, is attached as the event's trace context.
   */
  fun report(
    what: String,
    error: Throwable? = null,
    trace: `SentryTrace$Context`? = null,
  ) {
    scope.launch {
      // The key is recorded before the upload, so a failed upload is not retried for the same key.
      if (!sent.add(what)) return@launch

      // The report text: the key, plus the error's message or class name.
      val summary = buildString {
        append(what)
        if (error != null) append(": ", error.message ?: error.javaClass.name)
      }
      // A UUID without dashes: 32 hex characters.
      val eventId = java.util.UUID.randomUUID().toString().replace("-", "")
      val payload = StringBuilder()
      // Envelope layout: an envelope header line, an item header line, then the event JSON.
      payload.append("{\"event_id\":\"").append(eventId).append("\"}\n")
      payload.append("{\"type\":\"event\"}\n")
      payload.append(
        buildJsonObject {
          put("event_id", eventId)
          put("timestamp", java.time.Instant.now().toString())
          put("platform", "custom")
          put("level", "error")
          put("release", "2.140.1")
          put("environment", "main")
          putJsonObject("tags") { put("process", "android") }
          if (trace != null) {
            putJsonObject("contexts") { put("trace", trace.eventTrace()) }
          }
          putJsonObject("exception") {
            putJsonArray("values") {
              add(buildJsonObject {
                put("type", error?.javaClass?.simpleName ?: "HandledError")
                // Capped at 300 characters to keep long exception messages out of the report.
                put("value", summary.take(300))
                putJsonObject("mechanism") {
                  put("type", "handled")
                  put("handled", true)
                }
                putJsonObject("stacktrace") {
                  putJsonArray("frames") {
                    add(buildJsonObject {
                      put("platform", "custom")
                      // A single frame carrying the summary, because no real stack trace is sent.
                      put("function", summary.take(300))
                      put("in_app", true)
                    })
                  }
                }
              })
            }
          }
        }.toString()
      )
      SentryUpload.submit(payload.toString())
    }
  }
}
