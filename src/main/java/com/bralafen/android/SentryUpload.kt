package com.bralafen.android

import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.hr3

/**
 * The crash envelope sink: POSTs envelopes to the Sentry ingest endpoint, retrying every
 * pending envelope each time one is submitted.
 */
object SentryUpload {
    // The Java reads this to have SentryUpload initialised; its value is not used.
    const val placeholder = 0

    private val scope = CoroutineScope(hr3.c() + Dispatchers.Main.immediate)

    /** Envelopes submitted and not yet accepted. They live in memory only. */
    private val pending = ArrayList<String>()

    /** Serialises access to [pending] and the retry loop, so one pass runs at a time. */
    private val pendingLock = Mutex()

    private val http by lazy { OkHttpClient() }

    @JvmStatic
    fun submit(envelope: String) {
        scope.launch {
            pendingLock.withLock {
                pending.add(envelope)
                withContext(Dispatchers.IO) {
                    // The loop runs over a snapshot because sends remove entries. An envelope that is
                    // not accepted waits for the next submit; nothing else retries it.
                    for (pendingEnvelope in pending.toList()) {
                        // Removal is by value, so each accepted send removes one copy of an envelope
                        // that was submitted twice.
                        if (send(pendingEnvelope)) pending.remove(pendingEnvelope)
                    }
                }
            }
        }
    }

    private fun send(envelope: String): Boolean {
        val res = try {
            http.newCall(
                Request.Builder()
                    .url(
                        envelopeUrl(
                            Analytics.dsnForEnv()
                                ?: System.getProperty("bralafen.sentryDsn", "https://SENTRY_PUBLIC_KEY@sentry.example/PROJECT_ID"),
                        ),
                    )
                    .method("POST", envelope.toRequestBody("application/x-sentry-envelope".toMediaType()))
                    .build(),
            ).execute()
        } catch (_: IOException) {
            // A network failure keeps the envelope pending.
            return false
        }
        // A 4xx counts as delivered: asking again will not help. A 5xx or a throttle keeps the
        // envelope pending.
        return try {
            res.use { it.code < 500 && it.code != 429 }
        } catch (_: IOException) {
            // If reading or closing the response fails, the envelope is treated as not delivered.
            false
        }
    }

    /** Sentry's data-entry point, derived from the DSN: the host, the project path segment, and
     *  the `sentry_key` all come from it. */
    fun envelopeUrl(dsn: String): String {
        val key = dsn.substringAfter("://").substringBefore("@")
        val rest = dsn.substringAfter("@")
        val host = rest.substringBeforeLast("/")
        val project = rest.substringAfterLast("/")
        return "https://$host/api/$project/envelope/?sentry_key=$key&sentry_version=7"
    }
}
