/*
 * Java code gets static entry points here, through @JvmStatic, to package-level functions and to a
 * few properties of Entry and Bot. Each member passes its arguments on unchanged and returns the
 * callee's result as is; parse_3 is the one member that alters the result, by copying it into an
 * ArrayList. The object holds no state of its own, so its members can be called in any order and
 * from any thread the callees allow.
 */
package com.bralafen.android.core

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The name R8 gave the core's top-level functions (BralafenCoreUtils.kt); each member hands on to
 * the function it stands for.
 */
object Pcm {
    @JvmStatic fun text(json: JsonObject, key: String): String? = com.bralafen.android.core.text(json, key)

    @JvmStatic fun isBelow(version: String, other: String): Boolean = com.bralafen.android.core.isBelow(version, other)

    @JvmStatic fun directUrls(urls: List<String>): List<String> = com.bralafen.android.core.directUrls(urls)

    @JvmStatic fun base64Url(bytes: ByteArray): String = com.bralafen.android.core.base64Url(bytes)

    @JvmStatic fun decodeBase64Url(value: String, length: Int?): ByteArray = com.bralafen.android.core.decodeBase64Url(value, length)

    /** A pairing link, `bralafen://pair?...`; throws IllegalArgumentException (PairingProblem). */
    @JvmStatic fun parseLink(link: String): Pairing = parsePairing(link)

    /**
     * This makes the same call as parseLink, so for a given link both return the same Pairing or
     * throw the same exception.
     */
    @JvmStatic fun parse_4(link: String): Pairing = parsePairing(link)

    /**
     * parseMarkdown's list is copied into a new ArrayList, so a Java caller can change the result
     * without touching the list the parser returned.
     */
    @JvmStatic fun parse_3(markdown: String): ArrayList<`MarkdownBlocks$Block`> = ArrayList(parseMarkdown(markdown))

    /**
     * This reads the property through a static call, and a null value passes through unchanged.
     */
    @JvmStatic fun getCall(entry: Entry): String? = entry.call

    @JvmStatic fun getFastModeState(bot: Bot): FastModeState = bot.fastModeState

    @JvmStatic fun dshModelLabel(models: AgentModels?, modelId: String?): String? = com.bralafen.android.core.dshModelLabel(models, modelId)

    @JvmStatic fun choices(draft: BotDraft, models: AgentModels?): Pair<List<ApprovalChoice>, ApprovalChoice> = com.bralafen.android.core.choices(draft, models)

    @JvmStatic fun match(locale: Locale, tags: List<String>): String? = com.bralafen.android.core.match(locale, tags)

    @JvmStatic fun join(first: String, second: String): String = com.bralafen.android.core.join(first, second)

    @JvmStatic fun bytes(samples: ShortArray, count: Int): ByteArray = com.bralafen.android.core.bytes(samples, count)

    @JvmStatic fun speechClips(limit: Int, input: String): List<String> = com.bralafen.android.core.speechClips(limit, input)

    @JvmStatic fun officialRedemptionFailure(status: Int, error: String?): OfficialRedemptionFailure =
        com.bralafen.android.core.officialRedemptionFailure(status, error)

    @JvmStatic fun mapOfficialBillingRedemption(element: JsonElement?): OfficialBillingRedemption? =
        com.bralafen.android.core.mapOfficialBillingRedemption(element)

    @JvmStatic fun inviteAttributionFailure(status: Int, error: String?): InviteAttributionFailure =
        com.bralafen.android.core.inviteAttributionFailure(status, error)

    /**
     * Because this member and botSnapshot are suspend functions, a Java caller must pass an extra
     * Continuation argument. Here timeoutMillis, message and block go to the package-level
     * deadline as they are.
     */
    @JvmStatic suspend fun <T> deadline(timeoutMillis: Long, message: String, block: suspend CoroutineScope.() -> T): T =
        com.bralafen.android.core.deadline(timeoutMillis, message, block)

    @JvmStatic suspend fun botSnapshot(frames: Flow<JsonObject>): List<Bot> = com.bralafen.android.core.botSnapshot(frames)
}
