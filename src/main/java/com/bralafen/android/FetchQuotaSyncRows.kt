/*
 * POSTs to the quota sync endpoint with a bearer token and turns a 2xx JSON body into quota rows
 * through mapOfficialQuota. Every failure path returns null instead of throwing, except coroutine
 * cancellation.
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialQuotaRow
import com.bralafen.android.core.mapOfficialQuota
import kotlinx.serialization.json.Json
import java.net.HttpURLConnection
import java.net.URI
import java.util.concurrent.CancellationException

suspend fun quotaSyncRows(base: String, accessToken: String): List<OfficialQuotaRow>? {
    val url = URI("$base/v1/me/quota/sync").toURL()
    val connection = (url.openConnection() as HttpURLConnection)
    return try {
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        connection.requestMethod = "POST"
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        val trace = `SentryTrace$Context`()
        connection.setRequestProperty("sentry-trace", trace.header)
        val status = connection.responseCode
        // Any non-2xx status returns null. A 404 returns null without a report; other statuses are
        // reported with the trace attached.
        if (status !in 200..299) {
            if (status != 404) {
                HandledErrors.report("quota sync http $status", null, trace)
            }
            return null
        }
        val text = connection.inputStream.bufferedReader().use { it.readText() }
        val rows = mapOfficialQuota(Json.parseToJsonElement(text))
        // An empty mapped list also becomes null, so a caller sees one "nothing to apply" value.
        rows.ifEmpty { null }
    } catch (cancelled: CancellationException) {
        // Rethrown so that cancellation is not swallowed by the generic Exception handler below.
        throw cancelled
    } catch (error: Exception) {
        HandledErrors.report("quota sync failed", error)
        null
    } finally {
        connection.disconnect()
    }
}
