/*
 * Sends one request to the auth service at the configured origin and returns the response body as
 * text, or an empty string when no body was sent. It adds the publishable key, an optional bearer
 * token and an optional JSON body. A non-2xx status becomes AuthStatus carrying the body's
 * error_code or code, and the connection is disconnected in every case.
 */
package com.bralafen.android

import java.net.HttpURLConnection
import java.net.URI
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

internal suspend fun authRequest(
    path: String,
    method: String,
    accessToken: String? = null,
    body: JsonObject? = null,
): String {
    // Throws when OfficialAccount.config is unset, so it must be set before any request.
    val publicConfig = requireNotNull(OfficialAccount.config)
    val connection = URI("${publicConfig.origin}/auth/v1/$path").toURL().openConnection() as HttpURLConnection
    return try {
        connection.apply {
            // With redirects off, a 3xx answer lands in the error branch below.
            instanceFollowRedirects = false
            connectTimeout = 10_000
            readTimeout = 10_000
            requestMethod = method
            setRequestProperty("apikey", publicConfig.publishableKey)
            if (accessToken != null) setRequestProperty("Authorization", "Bearer $accessToken")
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
        }
        val statusCode = connection.responseCode
        if (statusCode !in 200..299) {
            // An unreadable or non-JSON error body gives empty text or a null code, and never
            // replaces the status error.
            val errorBody = runCatching { connection.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty() }.getOrElse { "" }
            val bodyCode = runCatching {
                val root = OfficialAccount.json.parseToJsonElement(errorBody).jsonObject
                (root["error_code"] as? JsonPrimitive)?.contentOrNull
                    ?: (root["code"] as? JsonPrimitive)?.contentOrNull
            }.getOrNull()
            throw OfficialAccount.AuthStatus(statusCode, bodyCode)
        }
        // Requests without a body return an empty response
        if (body == null) "" else connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    } finally {
        connection.disconnect()
    }
}
