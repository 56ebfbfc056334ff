package com.bralafen.android

import com.bralafen.android.core.OfficialBillingException
import com.bralafen.android.core.OfficialBillingFailure
import com.bralafen.android.core.OfficialBillingPlanChange
import com.bralafen.android.core.OfficialProvider
import com.bralafen.android.core.OfficialSession
import com.bralafen.android.core.mapOfficialBillingPlanChange

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

object OfficialAccount {
    private val cloudBase: String? = BuildConfig.OFFICIAL_CLOUD_URL
        .trim()
        .trimEnd('/')
        .takeIf { it.isNotEmpty() }
        ?.takeIf { it.startsWith("https://") || it.startsWith("http://kavo.localhost") }
    val available: Boolean = cloudBase != null
    private val redirectUri: String = BuildConfig.OFFICIAL_REDIRECT

    /**
     * 10 * 60 * 1000 = 600000 ms, i.e. ten minutes.
     */
    private const val stateTtlMillis = 10 * 60 * 1000L

    data class State(
        val session: OfficialSession? = null,
        val clear: Boolean = false,
        val busy: Boolean = true,
        val ready: Boolean = OfficialAccount.config == null,
        val error: String? = null,
        val email: String? = null,
        val resendAvailableAt: Long? = null,
    )

    private class Pending(
        val provider: OfficialProvider,
        val state: String,
        val verifier: String,
        val until: Long,
    )

    private val states = OfficialSessionStore.states
    val current: State get() = states.value
    private suspend fun billingChangePlan(priceId: String): OfficialBillingPlanChange = withContext(Dispatchers.IO) {
        // No session and no cloud URL both surface as SignedOut, so callers cannot tell them
        // apart.
        val session = usageSession
            ?: throw OfficialBillingException(OfficialBillingFailure.SignedOut)
        val base = cloudBase
            ?: throw OfficialBillingException(OfficialBillingFailure.SignedOut)
        val conn =
            (URI("$base/v1/billing/change-plan").toURL().openConnection() as HttpURLConnection).apply {
                // Redirects are not followed, so any 3xx lands outside 200..299 and is treated as
                // refused.
                instanceFollowRedirects = false
                connectTimeout = 15_000
                readTimeout = 15_000
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Authorization", "Bearer ${session.accessToken}")
                doOutput = true
            }
        try {
            conn.outputStream.use { it.write(buildJsonObject {
                        put("priceId", priceId)
                    }.toString().toByteArray(Charsets.UTF_8)) }
            val status = conn.responseCode
            // errorStream can be null; that and an empty body both give a null raw.
            val raw = (if (status in 200..299) conn.inputStream else conn.errorStream)
                ?.let { it.readBytes().toString(Charsets.UTF_8) }
                .orEmpty().takeIf { it.isNotEmpty() }
            // Any non-2xx status is Refused whatever the body said; the body read above is then
            // discarded.
            if (conn.responseCode !in 200..299) {
                throw OfficialBillingException(OfficialBillingFailure.Refused)
            }
            // Unparseable JSON is passed on as null; if the mapper yields null, the failure is
            // Other.
            mapOfficialBillingPlanChange(raw?.let { runCatching { json.parseToJsonElement(it) }.getOrNull() })
                ?: throw OfficialBillingException(OfficialBillingFailure.Other)
        } catch (failure: OfficialBillingException) {
            throw failure
        } catch (failure: IOException) {
            HandledErrors.report("billing change-plan network", failure)
            throw OfficialBillingException(OfficialBillingFailure.Unreachable)
        } finally {
            // Runs on every path, including thrown failures.
            conn.disconnect()
        }
    }

    private suspend fun billingPost(path: String, accessToken: String, body: JsonObject): String =
        withContext(Dispatchers.IO) {
            val base = cloudBase
                ?: throw OfficialBillingException(OfficialBillingFailure.SignedOut)
            val conn =
                (URI("$base/v1/billing/$path").toURL().openConnection() as HttpURLConnection).apply {
                    instanceFollowRedirects = false
                    connectTimeout = 15_000
                    readTimeout = 15_000
                    requestMethod = "POST"
                    setRequestProperty("Content-Type", "application/json")
                    setRequestProperty("Authorization", "Bearer $accessToken")
                    doOutput = true
                }
            try {
                conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                if (conn.responseCode !in 200..299) {
                    HandledErrors.report("billing $path http ${conn.responseCode}")
                    throw OfficialBillingException(OfficialBillingFailure.Refused)
                }
                val text = conn.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                val url = (runCatching { json.parseToJsonElement(text) }.getOrNull() as? JsonObject)
                    ?.get("url")
                    ?.let { it as? JsonPrimitive }
                    ?.contentOrNull
                // Only an https link is handed back; anything else counts as unusable.
                if (url == null || !url.startsWith("https://")) {
                    // Tell apart why the response carried no usable https link
                    val reason = if (text.isBlank()) {
                        "empty"
                    } else if (runCatching { json.parseToJsonElement(text) }.isFailure) {
                        "not json"
                    } else {
                        "schema"
                    }
                    HandledErrors.report("billing $path unusable $reason")
                    throw OfficialBillingException(OfficialBillingFailure.Other)
                }
                url
            } catch (failure: OfficialBillingException) {
                throw failure
            } catch (failure: IOException) {
                HandledErrors.report("billing $path network", failure)
                throw OfficialBillingException(OfficialBillingFailure.Unreachable)
            } finally {
                conn.disconnect()
            }
        }

    fun clearError() {
        // Only the error is cleared; every other field of the state is kept.
        states.value = current.copy(error = null)
    }

    private const val accessTokenRefreshMarginSeconds = 60L
    /**
     * Message reads "http 401 expired" when a code is present, or just "http 401" when it is null.
     */
    private class AuthStatus(val status: Int, val code: String?) : Exception("http $status${code?.let { " $it" }.orEmpty()}")
}
