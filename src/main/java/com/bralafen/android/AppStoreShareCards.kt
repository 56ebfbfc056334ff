/*
 * Keeps the store's share-card cache in step with the server and with the user's actions on it.
 * Each call waits for a ready channel, sends the bot and entry ids, decodes the returned card and
 * files it by entry id. Rendered PNG bytes, and the revision they were read at, are filed by card
 * id instead. Mirror events replace cards, drop the cards of deleted bots and prune images and
 * revisions whose card id is no longer live. Every state change here goes through one atomic
 * update of mutableState.
 */
package com.bralafen.android

import com.bralafen.android.core.`ShareCard$Companion`
import com.bralafen.android.core.Entry
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.ShareCard
import com.bralafen.android.core.wireJson
import java.io.File
import java.util.Base64
import kotlinx.serialization.serializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import com.bralafen.android.core.`MirrorEvent$BotChanged`
import com.bralafen.android.core.`MirrorEvent$ShareCardChanged`
import com.bralafen.android.core.`ShareCard$Draft`

/**
 * A card with no entry id is ignored, because the cache is keyed by entry id. A later card for the
 * same entry replaces the earlier one.
 */
private fun AppStore.noteShareCard(card: ShareCard) {
    val entryId = card.entryId ?: return
    updateShareCards { it.copy(shareCards = it.shareCards + (entryId to card)) }
}

internal fun AppStore.receiveShareCards(events: List<MirrorEvent>) {
    val removedBotIds = events
        .filterIsInstance<`MirrorEvent$BotChanged`>()
        .filter { it.bot.deleted }
        .map { it.bot.id }
        .toSet()
    val changedCards = events.filterIsInstance<`MirrorEvent$ShareCardChanged`>().map { it.card }
    // A batch with no deleted bots and no card changes leaves the state untouched.
    if (removedBotIds.isEmpty() && changedCards.isEmpty()) return
    updateShareCards { cache ->
        val cards = cache.shareCards
            .filterValues { it.botId !in removedBotIds }
            .toMutableMap()
        for (card in changedCards) {
            val entryId = card.entryId ?: continue
            cards[entryId] = card
        }
        // Images and revisions are keyed by card id, so they are checked against the remaining
        // cards' ids. For example, if entry e1 now maps to card c2, the image stored under c1 is
        // dropped.
        val liveCardIds = cards.values.map { it.id }.toSet()
        cache.copy(
            shareCards = cards,
            // Drop the images and revisions of cards that are gone.
            shareCardImages = cache.shareCardImages.filterKeys { it in liveCardIds },
            shareCardRevs = cache.shareCardRevs.filterKeys { it in liveCardIds },
        )
    }
}

/**
 * MutableStateFlow.update may run the transform more than once under contention, so transforms
 * must only compute a new state.
 */
private fun AppStore.updateShareCards(transform: (AppState) -> AppState) {
    mutableState.update { transform(it) }
}

/// Reads the rendered image over the wire and checks that it arrived whole and is a PNG.
private suspend fun AppStore.readShareCard(entry: Entry): Pair<ShareCard, ByteArray> {
    val channel = ready()
    val item = channel.call("readShareCard", body(
        "botId" to entry.botId,
        "entryId" to entry.id,
    ), 60_000L)
    val payload = item.jsonObject
    val bytes = Base64.getDecoder().decode(payload.getValue("data").jsonPrimitive.content)
    // The decoded length must equal the server's declared size and be at most 1,048,576 bytes. The
    // first four bytes must also match ShareCard.PNG_MAGIC. For example, 499 decoded bytes against
    // a declared 500 fails.
    val complete = bytes.size.toLong() == payload.getValue("size").jsonPrimitive.content.toLong() &&
        bytes.size <= shareCardImageLimitBytes &&
        bytes.take(4).toByteArray().contentEquals(ShareCard.PNG_MAGIC)
    // require throws IllegalArgumentException. loadShareCardImage catches it and records a
    // failure, while openShareCard passes it to its caller.
    require(complete) { "The card's image didn't come through whole." }
    val shareCard = `ShareCard$Companion`.decode(payload.getValue("shareCard").jsonObject)
    return shareCard to bytes
}

fun AppStore.loadShareCardImage(entry: Entry) {
    // The fetch is skipped only when the card is cached, an image is stored for its id and the
    // stored revision equals the card's. A newer revision from a mirror event forces a refetch.
    val cached = state.value.shareCards[entry.id]
    if (cached != null && state.value.shareCardImages[cached.id] != null &&
        state.value.shareCardRevs[cached.id] == cached.rev
    ) return
    action("share-card:${entry.id}") {
        try {
            val (shareCard, bytes) = readShareCard(entry)
            noteShareCard(shareCard)
            updateShareCards {
                it.copy(
                    shareCardImages = it.shareCardImages + (shareCard.id to bytes),
                    shareCardRevs = it.shareCardRevs + (shareCard.id to shareCard.rev),
                )
            }
        } catch (error: Exception) {
            // The failure is keyed by entry id, because the card may never have been decoded.
            updateShareCards { it.copy(shareCardFailures = it.shareCardFailures + (entry.id to error.toString())) }
        }
    }
}

fun AppStore.shareShareCard(entry: Entry, caption: String) {
    action("share-card:${entry.id}") {
        // Does nothing until loadShareCardImage or openShareCard has put both the card and its
        // image in the cache.
        val shareCard = state.value.shareCards[entry.id] ?: return@action
        val bytes = state.value.shareCardImages[shareCard.id] ?: return@action
        val file = withContext(Dispatchers.IO) {
            val root = attachments.shareFolder()
            root.mkdirs()
            // Slashes become dashes so the title cannot name a subfolder. A blank title falls back
            // to a fixed name.
            var base = shareCard.draft.title.replace('/', '-').replace('\\', '-').ifBlank { "share-card" }
            // Keep the file name within 196 UTF-8 bytes.
            while (base.toByteArray(Charsets.UTF_8).size > 196) {
                base = base.dropLast(1)
            }
            val name = CrashReports.cleanName(base + ".png")
            // outputStream truncates, so a card with the same name overwrites the earlier file.
            File(root, name).also { it.outputStream().use { stream -> stream.write(bytes) } }
        }
        // A blank caption is passed on as null.
        attachments.open(file, file.name, caption.trim().ifEmpty { null })
    }
}

fun AppStore.saveShareCardCaption(entry: Entry, caption: String) {
    action("share-card:${entry.id}") {
        val shareCard = state.value.shareCards[entry.id]
        // Sends the request only for a cached card whose caption actually changed. The null draft
        // is left out of the request.
        if (shareCard != null && caption != shareCard.caption) {
            updateShareCard(entry, null, caption)
        }
    }
}

suspend fun AppStore.openShareCard(entry: Entry): Pair<ShareCard, ByteArray> {
    val channel = ready()
    val item = channel.call("openShareCard", body(
        "botId" to entry.botId,
        "entryId" to entry.id,
    ))
    // The card from openShareCard is cached before the image is read, so it stays cached even if
    // the read then throws.
    noteShareCard(`ShareCard$Companion`.decode(item.jsonObject.getValue("shareCard").jsonObject))
    val (shareCard, bytes) = readShareCard(entry)
    noteShareCard(shareCard)
    updateShareCards {
        it.copy(
            shareCardImages = it.shareCardImages + (shareCard.id to bytes),
            shareCardRevs = it.shareCardRevs + (shareCard.id to shareCard.rev),
        )
    }
    return shareCard to bytes
}

fun AppStore.dismissShareCard(entry: Entry) {
    action("share-card:${entry.id}") {
        val channel = ready(20_000L, false)
        val item = channel.call("dismissShareCard", buildJsonObject {
            put("botId", entry.botId)
            put("entryId", entry.id)
        })
        noteShareCard(`ShareCard$Companion`.decode(item.jsonObject.getValue("shareCard").jsonObject))
    }
}

fun AppStore.noteShareCardShared(entry: Entry) {
    action("share-card:${entry.id}") {
        val channel = ready(20_000L, false)
        val item = channel.call("shareCardShared", body(
            "botId" to entry.botId,
            "entryId" to entry.id,
        ))
        noteShareCard(`ShareCard$Companion`.decode(item.jsonObject.getValue("shareCard").jsonObject))
    }
}

/**
 * Fields given as null are left out of the request, so only the draft or caption provided is sent.
 * The returned card is cached before it is returned.
 */
suspend fun AppStore.updateShareCard(
    entry: Entry,
    draft: `ShareCard$Draft`?,
    caption: String?,
): ShareCard {
    val channel = ready()
    val request = buildJsonObject {
        put("botId", entry.botId)
        put("entryId", entry.id)
        if (draft != null) {
            put("draft", wireJson.encodeToJsonElement(serializer<`ShareCard$Draft`>(), draft))
        }
        if (caption != null) {
            put("caption", caption)
        }
    }
    val item = channel.call("updateShareCard", request)
    val shareCard = `ShareCard$Companion`.decode(item.jsonObject.getValue("shareCard").jsonObject)
    noteShareCard(shareCard)
    return shareCard
}

/**
 * The upper bound readShareCard enforces on a decoded image, which is 1 MiB.
 */
private const val shareCardImageLimitBytes = 1_048_576
