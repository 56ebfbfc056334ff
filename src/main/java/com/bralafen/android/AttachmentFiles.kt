package com.bralafen.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.bralafen.android.core.OutgoingFile
import java.io.File
import java.util.UUID

/**
 * The files of one account context: attachments waiting to be sent (kept with the account's data),
 * the cache of files downloaded from the computers, and the folders files are shared from. Shared
 * and cached files live under the cache directory, which the app's FileProvider serves.
 */
class AttachmentFiles(private val context: Context, directory: File) {
    private val folder = File(directory, "attachments")
    private val cache = File(context.cacheDir, "bralafen-files-" + directory.name)

    /** Copies a picked file (a content URI) into the attachments folder. */
    fun import(uri: Uri): OutgoingFile {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "File"
        val target = newFile()
        val input = checkNotNull(context.contentResolver.openInputStream(uri)) { "Couldn't read $name." }
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return OutgoingFile(target.path, name, target.length())
    }

    /** Keeps pasted text as a text file attachment. */
    fun importText(text: String): OutgoingFile {
        val target = newFile()
        target.writeText(text)
        return OutgoingFile(target.path, "Pasted text.txt", target.length(), pastedText = true)
    }

    /** Deletes an attachment; files outside the attachments folder are never touched. */
    fun discard(file: OutgoingFile) {
        val target = File(file.path)
        if (target.parentFile == folder) target.delete()
    }

    /** Deletes the attachments that no queued send uses any more. */
    fun retainPending(files: List<OutgoingFile>) {
        val kept = files.map { File(it.path) }.toSet()
        folder.listFiles()?.filter { it !in kept }?.forEach { it.delete() }
    }

    /** Where the downloaded file [id] is kept. */
    fun cached(id: String): File {
        cache.mkdirs()
        return File(cache, id)
    }

    /** Deletes the least recently used downloads while the cache holds more than its budget. */
    fun trim() {
        val files = cache.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (file in files) {
            if (total <= CACHE_BYTES) break
            total -= file.length()
            file.delete()
        }
    }

    /** A new, empty folder to share files from. */
    fun shareFolder(): File = File(context.cacheDir, "share/" + UUID.randomUUID()).apply { mkdirs() }

    /** Offers [file] to other apps under [name], with [caption] as its text when given. */
    fun open(file: File, name: String, caption: String?) {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, file, name)
        val send = Intent(Intent.ACTION_SEND)
            .setType(context.contentResolver.getType(uri) ?: "application/octet-stream")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (caption != null) send.putExtra(Intent.EXTRA_TEXT, caption)
        context.startActivity(Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Copies an image into a share folder and wraps it as clipboard content. */
    fun stageImage(file: File, name: String): ClipData {
        val staged = File(shareFolder(), name)
        file.copyTo(staged)
        return ClipData.newUri(context.contentResolver, name, FileProvider.getUriForFile(context, AUTHORITY, staged))
    }

    fun putOnClipboard(clip: ClipData) {
        checkNotNull(context.getSystemService(ClipboardManager::class.java)).setPrimaryClip(clip)
    }

    private fun newFile(): File {
        folder.mkdirs()
        return File(folder, UUID.randomUUID().toString())
    }

    private companion object {
        const val AUTHORITY = "com.bralafen.android.fileprovider"
        const val CACHE_BYTES = 256L * 1024 * 1024
    }
}
