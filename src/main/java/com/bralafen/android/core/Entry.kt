/*
 * Entry models one conversation item as fixed identity and ordering fields plus a free-form data
 * object. The computed properties read typed views out of data on each access, and the card views
 * return null when a payload fails to decode. Classification such as chat, working step, decision
 * or receipt comes from kind combined with flags inside data. The companion's decode builds an
 * entry from wire JSON and checks identity and nested fields before handing it out.
 */
package com.bralafen.android.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class Entry(
    val id: String,
    val seq: Long,
    val botId: String,
    val rev: Long,
    val kind: String,
    val turn: Long = 0L,
    val data: JsonObject = JsonObject(emptyMap()),
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
) {

    val text: String get() = text("text") ?: ""
    val clientNonce: String? get() = text("clientNonce")
    val status: String? get() = text("status")
    /**
     * Matches status against each DecisionStatus wire value, so a missing or unknown status gives
     * null.
     */
    val decisionStatus: DecisionStatus?
        get() = DecisionStatus.entries.firstOrNull { it.wire == status }
    val recommended: Int? get() = (data["recommended"] as? JsonPrimitive)?.intOrNull
    /**
     * Non-primitive elements and JSON nulls are dropped, so ["a", 3, null] yields ["a", "3"].
     */
    val choices: List<String>
        get() =
            (data["choices"] as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                ?: emptyList()
    /**
     * Decoded again on every read, and voiceNote and replyQuote both read it.
     */
    val files: List<SharedFile>
        get() =
            data["files"]
                ?.let { raw ->
                    wireJson.decodeFromJsonElement(
                        ListSerializer(SharedFile.serializer()),
                        raw,
                    )
                }
                ?: emptyList()
    /**
     * A voice note needs the voiceNote flag set to true and a first file that playsInChat. Any
     * later files are never considered.
     */
    val voiceNote: SharedFile?
        get() {
            val flag = data["voiceNote"]?.jsonPrimitive?.booleanOrNull == true
            if (!flag) return null
            return files.firstOrNull()?.takeIf { it.playsInChat }
        }
    val replyTo: ReplyQuote?
        get() =
            (data["replyTo"] as? JsonObject)?.let { raw ->
                runCatching { wireJson.decodeFromJsonElement<ReplyQuote>(raw) }.getOrNull()
            }
    val artifact: ArtifactCard?
        get() =
            (data["artifact"] as? JsonObject)?.let { raw ->
                runCatching { wireJson.decodeFromJsonElement<ArtifactCard>(raw) }.getOrNull()
            }
    val authorUser: TeamAuthor?
        get() =
            (data["authorUser"] as? JsonObject)?.let { raw ->
                runCatching { wireJson.decodeFromJsonElement<TeamAuthor>(raw) }.getOrNull()
            }
    /** The product card attached to this entry, if any. */
    val product: ProductCardData?
        get() =
            (data["product"] as? JsonObject)?.let { raw ->
                runCatching { wireJson.decodeFromJsonElement<ProductCardData>(raw) }.getOrNull()
            }
    /** The product comparison card attached to this entry, if any. */
    val productComparison: ProductComparisonData?
        get() =
            (data["productComparison"] as? JsonObject)?.let { raw ->
                runCatching { wireJson.decodeFromJsonElement<ProductComparisonData>(raw) }
                    .getOrNull()
            }
    /**
     * An offer with a blank id counts as absent, the same as a payload that fails to decode.
     */
    val shareCard: ShareCardOffer?
        get() =
            (data["shareCard"] as? JsonObject)?.let { raw ->
                runCatching {
                    wireJson.decodeFromJsonElement<ShareCardOffer>(raw).takeIf {
                        !it.id.isBlank()
                    }
                }.getOrNull()
            }
    val isDecision: Boolean
        get() =
            kind == "notice" &&
                data["decision"]?.jsonPrimitive?.booleanOrNull == true
    val isCompletionReceipt: Boolean
        get() = kind == "user" && text("receipt") != null
    /**
     * A user entry is replyable unless it is a completion receipt. An agent entry is replyable
     * only when marked final.
     */
    val isReplyable: Boolean
        get() =
            when (kind) {
                "user" -> !isCompletionReceipt

                "agent" -> data["final"]?.jsonPrimitive?.booleanOrNull == true

                else -> false
            }
    /**
     * A notice stays in chat unless it carries memory, memoryFile or compaction keys, or a handoff
     * object whose status is "kept". A handoff with any other status keeps the notice in chat.
     */
    val isChat: Boolean
        get() =
            when (kind) {
                "user", "permission" -> true
                "notice" ->
                    "memory" !in data.keys &&
                        "memoryFile" !in data.keys &&
                        "compaction" !in data.keys &&
                        (data["handoff"] as? JsonObject)?.let { handoff ->
                            Pcm.text(handoff, "status") == "kept"
                        } !=
                        true

                "agent" -> data["final"]?.jsonPrimitive?.booleanOrNull == true

                else -> false
            }
    /**
     * A tool counts as a step only when bookkeeping is explicitly false, so a missing key excludes
     * it. A non-final agent reply is normalised before checking for filler: "**Pass.**" trims to
     * "Pass", lowercases to "pass" and is excluded.
     */
    val isWorkingStep: Boolean
        get() =
            when (kind) {
                "thought" -> text.isNotBlank()
                "tool" -> data["bookkeeping"]?.jsonPrimitive?.booleanOrNull == false
                "plan" -> true
                "agent" ->
                    data["final"]?.jsonPrimitive?.booleanOrNull !=
                        true &&
                        text.trim().trim('"', '.', '*').lowercase().let {
                            it.isNotEmpty() && it != "(pass)" && it != "pass"
                        }
                else -> false
            }
    val isRemoved: Boolean
        get() = data["removed"]?.jsonPrimitive?.booleanOrNull == true


    /**
     * The quote text falls back to the joined file and attachment names when text is empty, capped
     * at 500 characters. When fullText is non-blank after trimming and there is no artifact, that
     * trimmed text replaces it, capped at 4,000. For example, "  hi " becomes "hi".
     */
    fun replyQuote(fullText: String?): ReplyQuote {
        val author = if (kind == "user") "user" else (text("author") ?: botId)
        val rendered =
            text.ifEmpty {
                (files.map { it.name } + attachmentNames()).joinToString(", ")
            }
        val quote = ReplyQuote(id, author, rendered.take(500))
        val full = fullText?.trim() ?: ""
        return if (full.isEmpty() || artifact != null) {
            quote
        } else {
            quote.copy(text = full.take(4_000))
        }
    }

    /**
     * Entries that are not objects, or that have no name, are skipped.
     */
    private fun attachmentNames(): List<String> =
        (data["attachments"] as? JsonArray)
            ?.mapNotNull { (it as? JsonObject)?.let { o -> Pcm.text(o, "name") } }
            ?: emptyList()

    private fun text(key: String): String? = Pcm.text(data, key)

    companion object {

        // Each failed require throws IllegalArgumentException, so callers must handle rejection.
        // Zero is accepted for seq and rev. EntryFields is decoded only to validate data:
        // callSeconds must not be negative, option ids must be non-blank, and attachment sizes
        // must fall in 0..104_857_600 with non-blank names. The returned entry keeps the raw data
        // object unchanged.
        fun decode(o: JsonObject): Entry {
            val entry = wireJson.decodeFromJsonElement(serializer(), o).threadNamed()
            require(
                !entry.id.isBlank() && !entry.botId.isBlank() &&
                    !entry.kind.isBlank() &&
                    entry.seq >= 0 && entry.rev >= 0
            ) {
                "The computer sent an invalid conversation update."
            }
            val fields = wireJson.decodeFromJsonElement<EntryFields>(entry.data)
            val callSeconds = fields.callSeconds
            require(callSeconds == null || callSeconds >= 0)
            require(fields.options.orEmpty().all { option -> !option.optionId.isBlank() })
            require(
                fields.attachments.orEmpty().all { attachment ->
                    attachment.size in 0L..104_857_600L &&
                        !attachment.name.isBlank()
                }
            )
            return entry
        }
    }
}
