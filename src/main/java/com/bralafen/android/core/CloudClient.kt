/*
 * Talks to the account cloud as the signed-in account on this device. Every public call ends in
 * request, which asks idToken for a token, builds the URL from encoded path segments, sends the
 * Bearer token and the device key, and runs the blocking OkHttp call on the IO dispatcher. get and
 * list decode the reply object with wireJson, while claimOf and machine decode particular reply
 * shapes. A reply that is not a success becomes a CloudError carrying the HTTP status and any code
 * and message the body gives. One lazily built OkHttpClient serves every instance.
 */
package com.bralafen.android.core

import com.bralafen.android.BuildConfig
import com.bralafen.android.PairedVia
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The account cloud's REST client: JSON over HTTPS at [origin], as the signed-in account (the
 * Bearer [idToken]) on this device ([identity]). A refusal throws [CloudError]; a cloud that can't be
 * reached throws the plain IOException.
 */
class CloudClient(
    private val identity: DeviceIdentity,
    private val origin: String = BuildConfig.OFFICIAL_CLOUD_URL,
    private val idToken: suspend () -> String?,
) {
    /** One call: [path] segments under the origin, an optional JSON body; the reply as an object. */
    suspend fun request(method: String, path: List<String>, body: JsonElement? = null): JsonObject {
        // The token is asked for before every call. Null means no signed-in account, so the call
        // fails with status 401 and code signedOut without touching the network.
        val token = idToken() ?: throw CloudError(401, "signedOut", "Sign in to reach your account.")
        // Each segment is form-encoded and then "+" becomes "%20". A "/" inside a segment becomes
        // %2F, so an id stays one path level. For example, an origin ending in "/" with segments
        // v1, teams and "a b" yields origin + "/v1/teams/a%20b".
        val url = origin.trimEnd('/') + path.joinToString("") { "/" + URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
        // A given body is sent as its JSON text. Without one, GET and DELETE send no body, while
        // POST, PUT and PATCH send "{}", because OkHttp refuses a null body for those methods.
        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $token")
            .header("X-Device-Key", base64Url(identity.deviceKey))
            .method(method, body?.toString()?.toRequestBody(JSON) ?: if (method == "GET" || method == "DELETE") null else "{}".toRequestBody(JSON))
            .build()
        // The call blocks, so it runs on the IO dispatcher and callers may suspend from any
        // thread.
        return withContext(Dispatchers.IO) {
            // use closes the response on every path, including the throw below.
            http.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // A body that is not JSON, or is JSON but not an object, becomes null instead of
                // an exception. An HTML error page therefore still ends as a CloudError with its
                // status.
                val json = runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
                if (!response.isSuccessful) {
                    val error = json?.get("error")
                    // When error is an object, the message comes from its "message" field. When
                    // error is a plain value such as a string, that value is the message. A JSON
                    // null gives no message.
                    val detail = (error as? JsonObject)?.let { text(it, "message") } ?: (error?.takeIf { it !is JsonObject && it != JsonNull })?.jsonPrimitive?.content
                    // The code is looked for inside the error object first, then at the top level
                    // of the reply.
                    val code = (error as? JsonObject)?.let { text(it, "code") } ?: json?.let { text(it, "code") }
                    // Without a message, the text names the status. For example, a 503 reads "The
                    // account cloud answered 503.", and isTransient counts it as passing.
                    throw CloudError(response.code, code, detail ?: "The account cloud answered ${response.code}.")
                }
                // A success with an empty or non-object body returns an empty object, so callers
                // see missing fields instead of a failure here.
                json ?: JsonObject(emptyMap())
            }
        }
    }

    private suspend fun <T> get(serializer: KSerializer<T>, vararg path: String): T =
        wireJson.decodeFromJsonElement(serializer, request("GET", path.toList()))

    /**
     * The array under key is decoded. When the key is missing, the result is an empty list.
     */
    private suspend fun <T> list(serializer: KSerializer<T>, key: String, vararg path: String): List<T> =
        wireJson.decodeFromJsonElement(ListSerializer(serializer), request("GET", path.toList())[key] ?: JsonArray0)

    /** A fresh certificate of this device for the account, signed by the cloud. */
    suspend fun certificate(cached: DeviceCertificate?, model: String): DeviceCertificate {
        // The encoded key is computed once because it is both sent and signed.
        val key = base64Url(identity.deviceKey)
        val reply = request("POST", listOf("v1", "devices", "certificate"), buildJsonObject {
            put("deviceKey", key)
            put("model", model)
            // The proof is the device seed's signature over the fixed prefix plus the encoded key,
            // tying this request to the private half of deviceKey.
            put("proof", base64Url(identity.sign("bralafen/certificate/v1:$key".toByteArray())))
            // A cached certificate is sent only when the caller holds one.
            if (cached != null) put("cached", cached.json)
        })
        // A missing payload throws a plain IOException, not a CloudError. A missing sig becomes an
        // empty string.
        return DeviceCertificate(text(reply, "payload") ?: throw IOException("The account cloud sent no certificate."), text(reply, "sig") ?: "")
    }

    /** Claims the computer of a pairing link or short code for the account, with the computer's reply. */
    suspend fun claim(code: String, certificate: DeviceCertificate, via: PairedVia?): Pair<PairingClaim, JsonObject> {
        val short = shortCode(code)
        val reply = request("POST", listOf("v1", "claims"), buildJsonObject {
            // A code that shortCode recognises is sent as is. Any other text goes to parsePairing
            // for its computer id and offer.
            if (short != null) put("code", short) else {
                val pairing = parsePairing(code)
                put("computerId", pairing.computer.id)
                put("offer", pairing.offerId)
            }
            put("certificate", certificate.json)
            // The route is left out when via is null.
            if (via != null) put("via", via.wire)
        })
        // The second value is the reply's payload object, or an empty object when there is none.
        return claimOf(reply) to (reply["payload"] as? JsonObject ?: JsonObject(emptyMap()))
    }

    /**
     * No body is given, so request sends "{}".
     */
    suspend fun createClaim(): PairingClaim = claimOf(request("POST", listOf("v1", "claims")))

    suspend fun completeClaim(claimId: String, payload: JsonObject) {
        request("POST", listOf("v1", "claims", claimId, "complete"), buildJsonObject { put("payload", payload) })
    }

    /**
     * The claim is created under the team's path but completed under team-claims by
     * completeTeamMoveClaim.
     */
    suspend fun createTeamMoveClaim(teamId: String): PairingClaim = claimOf(request("POST", listOf("v1", "teams", teamId, "claims")))

    suspend fun completeTeamMoveClaim(claimId: String, payload: JsonObject) {
        request("POST", listOf("v1", "team-claims", claimId, "complete"), buildJsonObject { put("payload", payload) })
    }

    suspend fun moveOutWake(computerId: String) {
        // No body is given, so request sends "{}".
        request("POST", listOf("v1", "computers", computerId, "wake"))
    }

    suspend fun cancelAccess(rid: String) {
        // DELETE carries no body.
        request("DELETE", listOf("v1", "access", rid))
    }

    /** Where the access request [rid] stands: pending until the computer's owner answers it. */
    suspend fun accessStatus(rid: String): AccessStatus = get(serializer(AccessStatus.Companion.serializer()), "v1", "access", rid)

    /** The account's computers and where each runs. */
    suspend fun computers(): List<CloudComputer> = list(serializer(CloudComputer.Companion.serializer()), "computers", "v1", "computers")

    suspend fun cloudComputers(): CloudOffer = get(CloudOffer.serializer(), "v1", "cloud-computers")

    /**
     * The reply goes through machine, which accepts the object bare or under "cloudComputer".
     */
    suspend fun defaultCloudComputer(): CloudMachine =
        machine(request("POST", listOf("v1", "cloud-computers", "default")))

    suspend fun renameCloudComputer(id: String, name: String): CloudMachine =
        machine(request("PATCH", listOf("v1", "cloud-computers", id), buildJsonObject { put("name", name) }))

    suspend fun updateCloudComputer(id: String): CloudMachine =
        machine(request("POST", listOf("v1", "cloud-computers", id, "update")))

    internal suspend fun teams(): List<TeamMembership> = list(TeamMembership.serializer(), "teams", "v1", "teams")

    internal suspend fun team(teamId: String): TeamDetail = get(TeamDetail.serializer(), "v1", "teams", teamId)

    /**
     * These models' serializers come from Java companions, hence the unchecked serializer cast.
     */
    suspend fun teamMembers(teamId: String): List<TeamMember> = list(serializer(TeamMember.Companion.serializer()), "members", "v1", "teams", teamId, "members")

    suspend fun teamInvites(teamId: String): List<TeamInvite> = list(serializer(TeamInvite.Companion.serializer()), "invites", "v1", "teams", teamId, "invites")

    /**
     * The whole reply object is the new membership.
     */
    internal suspend fun createTeam(name: String): TeamMembership =
        wireJson.decodeFromJsonElement(TeamMembership.serializer(), request("POST", listOf("v1", "teams"), buildJsonObject { put("name", name) }))

    /**
     * A null maxUses is sent as an explicit JSON null rather than left out.
     */
    suspend fun createTeamInvite(teamId: String, maxUses: Int?): TeamInvite =
        wireJson.decodeFromJsonElement(serializer(TeamInvite.Companion.serializer()), request("POST", listOf("v1", "teams", teamId, "invites"), buildJsonObject { put("maxUses", maxUses) }))

    suspend fun revokeTeamInvite(teamId: String, inviteId: String) {
        request("DELETE", listOf("v1", "teams", teamId, "invites", inviteId))
    }

    suspend fun changeTeamMemberRole(teamId: String, userId: String, role: TeamRole) {
        // The role is written with TeamRole's own serializer, so its wire form follows that
        // serializer's names.
        request("PATCH", listOf("v1", "teams", teamId, "members", userId), buildJsonObject { put("role", wireJson.encodeToJsonElement(TeamRole.serializer(), role)) })
    }

    /**
     * The invite text becomes one encoded path segment.
     */
    suspend fun acceptTeamInvite(invite: String): TeamJoin =
        wireJson.decodeFromJsonElement(serializer(TeamJoin.Companion.serializer()), request("POST", listOf("v1", "team-invites", invite, "accept")))

    suspend fun removeTeamMember(teamId: String, userId: String) {
        request("DELETE", listOf("v1", "teams", teamId, "members", userId))
    }

    suspend fun renameTeam(teamId: String, name: String) {
        request("PATCH", listOf("v1", "teams", teamId), buildJsonObject { put("name", name) })
    }

    suspend fun deleteTeam(teamId: String) {
        request("DELETE", listOf("v1", "teams", teamId))
    }

    suspend fun leaveTeam(teamId: String) {
        request("POST", listOf("v1", "teams", teamId, "leave"))
    }

    suspend fun teamQuota(teamId: String): TeamQuota = get(serializer(TeamQuota.Companion.serializer()), "v1", "teams", teamId, "quota")

    /**
     * The raw reply goes to mapOfficialBillingCatalog, which decides the nullable result.
     */
    suspend fun teamBillingCatalog(teamId: String): OfficialBillingCatalog? =
        mapOfficialBillingCatalog(request("GET", listOf("v1", "teams", teamId, "billing", "catalog")))

    suspend fun teamBillingSubscription(teamId: String): OfficialBillingSubscription? =
        mapOfficialBillingSubscription(request("GET", listOf("v1", "teams", teamId, "billing", "subscription")))

    /** The checkout page to open, or null when the cloud sent none. */
    suspend fun teamBillingCheckout(teamId: String, kind: OfficialBillingCheckoutKind, priceId: String, returnUrl: String): String? =
        text(request("POST", listOf("v1", "teams", teamId, "billing", "checkout"), buildJsonObject {
            // The checkout kind is sent in its wire form.
            put("kind", kind.wire)
            put("priceId", priceId)
            put("returnUrl", returnUrl)
        }), "url")

    /**
     * Like checkout, the result is the reply's "url" text, or null when the reply has none.
     */
    suspend fun teamBillingPortal(teamId: String, returnUrl: String): String? =
        text(request("POST", listOf("v1", "teams", teamId, "billing", "portal"), buildJsonObject { put("returnUrl", returnUrl) }), "url")

    suspend fun inviteStatus(): InviteStatus = get(serializer(InviteStatus.Companion.serializer()), "v1", "invites", "me")

    suspend fun attributeInvite(code: String) {
        request("POST", listOf("v1", "invites", "attribute"), buildJsonObject { put("code", code) })
    }

    suspend fun useRefreshCard(key: String) {
        request("POST", listOf("v1", "invites", "refresh-card"), buildJsonObject { put("key", key) })
    }

    suspend fun setTimezone(timezone: String) {
        // PUT replaces the account's stored timezone with the given text.
        request("PUT", listOf("v1", "me", "timezone"), buildJsonObject { put("timezone", timezone) })
    }

    private fun claimOf(reply: JsonObject): PairingClaim = wireJson.decodeFromJsonElement(PairingClaim.serializer(), reply)

    /**
     * A reply may nest the machine under "cloudComputer" or be the machine itself. The nested form
     * wins when both could apply.
     */
    private fun machine(reply: JsonObject): CloudMachine =
        wireJson.decodeFromJsonElement(serializer(CloudMachine.Companion.serializer()), reply["cloudComputer"] ?: reply)

    companion object {
        // Every body is sent as UTF-8 JSON.
        private val JSON = "application/json; charset=utf-8".toMediaType()
        // This is the fallback for list when the key is missing.
        private val JsonArray0 = kotlinx.serialization.json.JsonArray(emptyList())
        // The client is built on first use and shared by every CloudClient. callTimeout caps the
        // whole call, including reading the body, at 30 seconds.
        private val http by lazy { OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build() }

        /** The serializer of a model written in Java, as its Companion hands it out. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> serializer(serializer: Any): KSerializer<T> = serializer as KSerializer<T>
    }
}
