package com.bralafen.android.core

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * Files to and from a paired computer over its encrypted channel, in base64 chunks of 256 KiB:
 * `fileWrite` {botId, fileId, offset, data, done} to upload, `fileRead` {botId | entryId, fileId,
 * offset, length} → {data, size} to download, `artifact` for an artifact with its page.
 */
class HostFiles(private val channel: EncryptedChannel) {
    /** Sends [file] as [fileId] for [botId]; [progress] hears the bytes sent so far. */
    suspend fun upload(botId: String, fileId: String, file: OutgoingFile, progress: (Long) -> Unit) {
        val source = File(file.path)
        var offset = 0L
        val buffer = ByteArray(CHUNK)
        withContext(Dispatchers.IO) { RandomAccessFile(source, "r") }.use { input ->
            while (true) {
                val read = withContext(Dispatchers.IO) { input.read(buffer) }.coerceAtLeast(0)
                val done = offset + read >= file.size || read == 0
                channel.call("fileWrite", buildJsonObject {
                    put("botId", botId)
                    put("fileId", fileId)
                    put("name", file.name)
                    put("offset", offset)
                    put("data", Base64.getEncoder().encodeToString(buffer.copyOf(read)))
                    put("done", done)
                }, 60_000)
                offset += read
                progress(offset)
                if (done) return
            }
        }
    }

    /** Downloads a file shared in entry [entryId] into [target] (a folder or the file itself). */
    suspend fun downloadShared(entryId: String, file: SharedFile, target: File, progress: (Long, Long) -> Unit = { _, _ -> }): File {
        val destination = if (target.isDirectory) File(target, file.name.substringAfterLast('/').ifBlank { file.id }) else target
        read(buildJsonObject { put("entryId", entryId); put("fileId", file.id) }, file.size, destination, progress)
        return destination
    }

    /** Downloads attachment [attachment] of [botId] into [destination]. */
    suspend fun download(botId: String, attachment: Attachment, destination: File) {
        read(buildJsonObject { put("botId", botId); put("fileId", attachment.id) }, attachment.size, destination) { _, _ -> }
    }

    /** The artifact [id] of [botId] with its page. */
    suspend fun readArtifact(botId: String, id: String): Pair<Artifact, String> {
        val reply = channel.call("artifact", buildJsonObject { put("botId", botId); put("artifactId", id) }, 60_000).jsonObject
        val html = reply["html"]?.jsonPrimitive?.content ?: throw IOException("The computer sent no page for this artifact.")
        return `Artifact$Companion`.decode(reply.getValue("artifact")) to html
    }

    private suspend fun read(which: JsonObject, size: Long, destination: File, progress: (Long, Long) -> Unit) {
        val partial = File(destination.path + ".part")
        try {
            withContext(Dispatchers.IO) { partial.outputStream() }.use { output ->
                var offset = 0L
                while (true) {
                    val reply = channel.call("fileRead", JsonObject(which + buildJsonObject {
                        put("offset", offset)
                        put("length", CHUNK)
                    }), 60_000).jsonObject
                    val bytes = Base64.getDecoder().decode(reply["data"]?.jsonPrimitive?.content ?: "")
                    val total = reply["size"]?.jsonPrimitive?.longOrNull ?: size
                    withContext(Dispatchers.IO) { output.write(bytes) }
                    offset += bytes.size
                    progress(offset, total)
                    if (bytes.isEmpty() || offset >= total) break
                }
            }
            withContext(Dispatchers.IO) {
                if (!partial.renameTo(destination)) {
                    partial.copyTo(destination, overwrite = true)
                }
            }
        } finally {
            partial.delete()
        }
    }

    private companion object {
        const val CHUNK = 256 * 1024
    }
}
