package com.bralafen.android.core

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The message shown when the sign-in server refused an e-mail code, by the server's error code. */
fun officialOtpError(code: String?): String = when (code) {
    "otp_expired" -> "That code expired. Ask for a new one."
    "over_email_send_rate_limit", "over_request_rate_limit" -> "Too many tries. Wait a minute, then try again."
    "validation_failed", "email_address_invalid" -> "Enter a valid e-mail address."
    else -> "Couldn't sign in. Check the code and try again."
}

/**
 * The name to show for a signed-in account: the full name or name in the account's metadata,
 * else the part of [email] before the @, else null.
 */
fun officialAccountDisplayName(metadata: JsonObject?, email: String?): String? =
    listOf("full_name", "name")
        .firstNotNullOfOrNull { key -> metadata?.get(key)?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() } }
        ?: email?.substringBefore('@')?.takeIf { it.isNotEmpty() }

/**
 * What setOfficialGatewaySession hands a computer: the access token to use, or a clear when there
 * is none, and whether the computer should take the token in place of one it rotated.
 */
fun officialSessionPayload(token: String?, rotation: Boolean): JsonObject = buildJsonObject {
    if (token != null) put("accessToken", token) else put("clear", true)
    if (rotation) put("rotation", true)
}

/** The quota rows of the official gateway's answer (OfficialQuotaKt's reader). */
fun mapOfficialQuota(element: JsonElement): List<OfficialQuotaRow> = OfficialQuotaKt.mapOfficialQuota(element)
