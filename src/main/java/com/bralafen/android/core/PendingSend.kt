package com.bralafen.android.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

@Serializable
data class PendingSend(
    val nonce: String,
    val botId: String,
    val text: String,
    val createdAt: Long,
    val status: SendStatus = SendStatus.Sending,
    val error: String? = null,
    val files: List<OutgoingFile> = emptyList(),
    val replyTo: ReplyQuote? = null,
    val call: String? = null,
    val pasted: List<String> = emptyList(),
    val sender: JsonObject? = null,
    val sentryTrace: String? = null,
) {
    /**
     * Files are never serialized here: the caller passes the attachment strings, and files only
     * supply the pasted-text count. Optional fields are left out rather than sent as null or as
     * empty arrays.
     */
    fun body(resolvedAttachments: List<String>): JsonObject = buildJsonObject {
        put("botId", botId)
        put("text", text)
        put("clientNonce", nonce)
        if (replyTo != null) {
            put("replyTo", replyTo.id)
            // The quoted text is sent only for a partial quote; otherwise only the reply id goes
            // out.
            if (replyTo.part) put("replyPart", replyTo.text)
        }
        if (call != null) put("call", call)
        if (pasted.isNotEmpty()) putJsonArray("pasted") { pasted.forEach { add(it) } }
        if (resolvedAttachments.isNotEmpty()) {
            putJsonArray("attachments") { resolvedAttachments.forEach { add(it) } }
        }
        // "pastedFiles": how many of this send's files were pasted text; left out when there are none.
        val pastedFileCount = files.count { it.pastedText }
        if (pastedFileCount > 0) put("pastedFiles", pastedFileCount)
        if (sender != null) put("sender", sender)
        if (sentryTrace != null) put("sentryTrace", sentryTrace)
    }

    /**
     * The constructor with defaults as the merged lambdas call it: a null status, error or files
     * takes its default; call and pasted are left at theirs. The mask is the one the defaults came
     * from.
     */
    constructor(
        nonce: String, botId: String, text: String, createdAt: Long, status: SendStatus?, error: String?,
        files: List<OutgoingFile>?, replyTo: ReplyQuote?, sender: JsonObject?, sentryTrace: String?, mask: Int,
    ) : this(nonce, botId, text, createdAt, status ?: SendStatus.Sending, error, files ?: emptyList(), replyTo, sender = sender, sentryTrace = sentryTrace)
}
