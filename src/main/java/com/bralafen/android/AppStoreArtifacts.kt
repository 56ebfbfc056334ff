/*
 * Keeps the app's artifact cache and per-bot library in step with the computer. Suspend helpers
 * obtain a channel from `ready()` and `call` a named method with a `body` of ids. Each decoded
 * reply is folded into `ArtifactCache` through `updateArtifacts`. The non-suspend entry points
 * wrap that work in `action`, with a key built from the operation name and the artifact id. Reads
 * also store the artifact's HTML, so later shares and reload checks can reuse it.
 */
package com.bralafen.android

import com.bralafen.android.core.`Artifact$Companion`
import com.bralafen.android.core.Artifact
import com.bralafen.android.core.Bot
import com.bralafen.android.core.ArtifactCache
import com.bralafen.android.core.Attachment
import com.bralafen.android.core.HostFiles
import com.bralafen.android.core.LibraryItem
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.SharedFile
import com.bralafen.android.core.text
import com.bralafen.android.core.wireJson
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import com.bralafen.android.core.`LibraryItem$ArtifactItem`
import com.bralafen.android.core.`LibraryItem$AttachmentItem`
import com.bralafen.android.core.`LibraryItem$FileItem`
import com.bralafen.android.core.`MirrorEvent$ArtifactChanged`

/**
 * Unlike the other calls, this one uses `ready()` with its default arguments. It stores the
 * artifact and its HTML together before returning the HTML.
 */
private suspend fun AppStore.readArtifact(botId: String, id: String): String {
    val (artifact, html) = HostFiles(ready()).readArtifact(botId, id)
    updateArtifacts { it.store(artifact, html) }
    return html
}

internal suspend fun AppStore.artifactShareLink(artifact: Artifact): String {
    // A cached `shareUrl` short-circuits the network call entirely.
    val cached = state.value.artifacts.details[artifact.id]?.shareUrl
    if (cached != null) return cached
    val item = ready(timeoutMs = 20_000, wakeBridge = false).call(
        "shareArtifact",
        body("botId" to artifact.botId, "artifactId" to artifact.id),
    ).jsonObject
    // Here the reply nests the artifact under "artifact", whereas unshare and rename decode the
    // whole reply. `getValue` throws if that key is absent.
    val shared = `Artifact$Companion`.decode(item.getValue("artifact"))
    updateArtifacts { it.upsert(shared) }
    // The upsert has already run, so a reply without a link still refreshes the cache before this
    // throws `IllegalStateException`.
    return shared.shareUrl ?: error("The computer did not return a share link.")
}

/** Opens / refreshes an artifact's HTML lazily. */
internal fun AppStore.loadArtifact(botId: String, id: String, reloadMs: Long) {
    val snapshot = state.value.artifacts
    // `reloadMs` is handed to `needsRead`. When it reports no read is due, no action is started at
    // all.
    if (!snapshot.needsRead(reloadMs, id)) return
    action(key = "artifact:$id") {
        // Clearing an earlier failure first means a successful read leaves no stale error behind.
        updateArtifacts { it.copy(failures = it.failures - id) }
        try {
            readArtifact(botId, id)
            // A zero argument rechecks the cache right after the first read.
            if (!state.value.artifacts.needsRead(0, id)) return@action
            // The artifact still needs a read after the first one; read it once more.
            readArtifact(botId, id)
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps a cancelled action from being recorded as a load failure.
            throw cancellation
        } catch (exception: Exception) {
            updateArtifacts { it.fail(id, exception.message ?: "Couldn't load the artifact.") }
        }
    }
}

/** Applies the artifact changes contained in a batch of mirror events. */
internal fun AppStore.receiveArtifacts(events: List<MirrorEvent>) {
    val changed = events
        .filterIsInstance<`MirrorEvent$ArtifactChanged`>()
        .map { it.artifact }
    // Artifacts are upserted in event order, so a later event for the same id is applied last. An
    // empty batch leaves the state untouched.
    if (changed.isNotEmpty()) updateArtifacts { changed.fold(it) { cache, artifact -> cache.upsert(artifact) } }
}

/** Writes an artifact's HTML into the share folder and opens the file. */
internal fun AppStore.shareArtifact(botId: String, id: String, title: String) {
    // Cached HTML is reused only while `needsRead(0, id)` is false.
    action(key = "share-artifact:$id") {
        val artifacts = state.value.artifacts
        // Prefer the cached HTML while it is current; otherwise read it from the computer.
        val html = artifacts.html[id]
            ?.takeIf { !artifacts.needsRead(0, id) }
            ?.text ?: readArtifact(botId, id)
        // Folder creation and file writing run on the IO dispatcher.
        val file = withContext(Dispatchers.IO) {
            val folder = attachments.shareFolder().apply { mkdirs() }
            // Replacing both slash kinds keeps the title from naming a subfolder.
            var safe = title.replace('/', '-').replace('\\', '-')
            // Trim the title until it fits in 195 bytes of UTF-8.
            while (safe.encodeToByteArray().size > 195) safe = safe.dropLast(1)
            val name = CrashReports.cleanName("$safe.html")
            // `writeText` encodes as UTF-8 and overwrites any existing file with that name.
            File(folder, name).apply { writeText(html) }
        }
        attachments.open(file, file.name, null)
    }
}
internal fun AppStore.unshareArtifactLink(artifact: Artifact) =
    action(key = "unshare-artifact-link:${artifact.id}") {
        val item = ready(timeoutMs = 20_000, wakeBridge = false).call(
            "unshareArtifact",
            body("botId" to artifact.botId, "artifactId" to artifact.id),
        ).jsonObject
        // The whole reply is decoded as the updated artifact and upserted.
        updateArtifacts { it.upsert(`Artifact$Companion`.decode(item)) }
    }

/** Gets the artifact's share link and hands it to [use]. */
internal fun AppStore.useArtifactLink(artifact: Artifact, use: suspend (String) -> Unit) =
    action(key = "artifact-link:${artifact.id}") {
        // If getting the link throws, `use` is never called.
        use(artifactShareLink(artifact))
    }

internal fun AppStore.updateArtifacts(transform: (ArtifactCache) -> ArtifactCache) {
    // `MutableStateFlow.update` may run `transform` more than once when updates race, so
    // `transform` must not have side effects.
    mutableState.update { state -> state.copy(artifacts = transform(state.artifacts)) }
}

internal suspend fun AppStore.loadLibrary(botId: String) {
    val channel = ready(timeoutMs = 20_000, wakeBridge = false)
    val result = channel.call("library", body("botId" to botId)).jsonObject
    // Non-object elements are dropped, as are items that fail to parse.
    val items = result.getValue("items").jsonArray.mapNotNull { element ->
        val item = element as? JsonObject ?: return@mapNotNull null
        // Any exception while parsing one item (missing `at`, `entryId` or `file`, or a bad shape)
        // becomes null for that item only.
        runCatching {
            val at = requireNotNull(item["at"]?.jsonPrimitive?.longOrNull)
            val file = item["file"]
            // Unknown kinds yield null and are skipped.
            when (item.text("kind")) {
                "file" -> `LibraryItem$FileItem`(
                    at,
                    requireNotNull(item.text("entryId")),
                    wireJson.decodeFromJsonElement(SharedFile.serializer(), requireNotNull(file)),
                )
                "attachment" -> `LibraryItem$AttachmentItem`(
                    at,
                    requireNotNull(item.text("entryId")),
                    wireJson.decodeFromJsonElement(Attachment.serializer(), requireNotNull(file)),
                )
                "artifact" -> `LibraryItem$ArtifactItem`(
                    at,
                    `Artifact$Companion`.decode(item.getValue("artifact")),
                )
                else -> null
            }
        }.getOrNull()
    }
    val artifacts = items.mapNotNull { (it as? `LibraryItem$ArtifactItem`)?.artifact }
    // One update writes both parts. Artifacts found in the library are upserted into the cache,
    // and the bot's library list is replaced wholesale, so a bot that had 3 items and now returns
    // 2 keeps just those 2.
    mutableState.update { state ->
        state.copy(
            artifacts = artifacts.fold(state.artifacts) { cache, artifact -> cache.upsert(artifact) },
            library = state.library + (botId to items),
        )
    }
}

/** Renames an artifact on the computer. */
internal suspend fun AppStore.renameArtifact(
    botId: String,
    id: String,
    title: String,
) {
    val item = ready(timeoutMs = 20_000, wakeBridge = false).call(
        "renameArtifact",
        body("botId" to botId, "artifactId" to id, "title" to title),
    ).jsonObject
    // The cache changes only after the computer confirms the rename.
    updateArtifacts { it.upsert(`Artifact$Companion`.decode(item)) }
}

/** Renames [artifact] of [bot] to [title] as a store action, as the library's rename dialog saves it. */
internal fun AppStore.renameArtifact(bot: Bot, artifact: Artifact, title: String) =
    action(key = "rename-artifact:${artifact.id}") { renameArtifact(bot.id, artifact.id, title) }

/** Deletes [artifact] of [botId] on the computer and drops it from the cached details and HTML. */
internal fun AppStore.deleteArtifact(botId: String, artifact: Artifact) =
    action(key = "delete-artifact:${artifact.id}") {
        // If this call throws, the next line never runs and the cache keeps the artifact.
        ready(timeoutMs = 20_000, wakeBridge = false).call("deleteArtifact", body("botId" to botId, "artifactId" to artifact.id))
        // Only the details and HTML entries for the id are removed; any recorded failure for it is
        // left in place.
        updateArtifacts { it.copy(details = it.details - artifact.id, html = it.html - artifact.id) }
    }
