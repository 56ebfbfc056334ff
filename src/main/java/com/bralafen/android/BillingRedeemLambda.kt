/*
 * Redeems a code against the cloud billing endpoint and returns the parsed
 * OfficialBillingRedemption. invoke reads the usage session and cloud base from OfficialAccount,
 * then POSTs the code as JSON with the session's bearer token. A 2xx body goes to
 * Pcm.mapOfficialBillingRedemption, and any other status goes to Pcm.officialRedemptionFailure.
 * Failures leave as OfficialRedemptionException, and the connection is disconnected on every path.
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialBillingRedemption
import com.bralafen.android.core.OfficialRedemptionException
import com.bralafen.android.core.OfficialRedemptionFailure
import com.bralafen.android.core.Pcm
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal class BillingRedeemLambda(private val code: String) : suspend (CoroutineScope) -> OfficialBillingRedemption {
    override suspend fun invoke(scope: CoroutineScope): OfficialBillingRedemption {
        // A missing session and a missing cloud base are both reported as SignedOut, before any
        // network work starts.
        val session = OfficialAccount.usageSession
            ?: throw OfficialRedemptionException(OfficialRedemptionFailure.SignedOut)
        val base = OfficialAccount.cloudBase
            ?: throw OfficialRedemptionException(OfficialRedemptionFailure.SignedOut)
        val connection = URI("$base/v1/billing/redeem").toURL().openConnection() as HttpURLConnection
        try {
            connection.apply {
                // A 3xx reply is not followed, so it ends up in the non-2xx error branch below.
                instanceFollowRedirects = false
                connectTimeout = 15_000
                readTimeout = 15_000
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Authorization", "Bearer ${session.accessToken}")
                doOutput = true
            }
            connection.outputStream.use { stream ->
                val body = buildJsonObject {
                    put("code", code)
                }
                stream.write(body.toString().toByteArray(kotlin.text.Charsets.UTF_8))
            }
            // The stream is picked by status. A null error stream or a zero-length body leaves the
            // text null.
            val text =
                (if (connection.responseCode in 200..299) connection.inputStream else connection.errorStream)
                    ?.readBytes()?.toString(kotlin.text.Charsets.UTF_8)
                    .orEmpty().ifEmpty { null }
            // A body that isn't valid JSON is treated as absent.
            val payload = text?.let { runCatching { OfficialAccount.json.parseToJsonElement(it) }.getOrNull() }
            if (connection.responseCode !in 200..299) {
                // This expects a body shaped like {"error":{"message":"..."}}. A JSON null
                // message, or any other shape, gives a null message.
                val message = ((payload as? JsonObject)?.get("error") as? JsonObject)
                    ?.get("message")
                    ?.takeUnless { it == JsonNull }
                    ?.jsonPrimitive?.content
                throw OfficialRedemptionException(Pcm.officialRedemptionFailure(connection.responseCode, message))
            }
            return Pcm.mapOfficialBillingRedemption(payload)
                ?: throw OfficialRedemptionException(OfficialRedemptionFailure.Other)
        } catch (e: OfficialRedemptionException) {
            // An already-classified failure passes through unchanged.
            throw e
        } catch (e: IOException) {
            HandledErrors.report("billing redeem network", e)
            // Transport failures are reported first, then surfaced as Unreachable.
            throw OfficialRedemptionException(OfficialRedemptionFailure.Unreachable)
        } finally {
            connection.disconnect()
        }
    }
}
