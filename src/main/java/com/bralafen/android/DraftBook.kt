package com.bralafen.android

import android.util.AtomicFile
import com.bralafen.android.core.wireJson
import java.io.File
import kotlinx.serialization.builtins.ListSerializer

/**
 * The composer drafts of one computer, kept in drafts-<computer id>.json of the account's
 * directory so they survive the app being closed. Callers that read and write together lock it.
 */
class DraftBook(directory: File, computerId: String) {
    private val file: AtomicFile = AppTouches.bookFile(directory, computerId)

    /** The saved drafts; none when nothing was saved yet. */
    @Synchronized
    fun read(): List<ComposerDraft> {
        if (!file.baseFile.exists()) return emptyList()
        return wireJson.decodeFromString(serializer, file.readFully().toString(Charsets.UTF_8))
    }

    /** Replaces the saved drafts with [drafts]; a failed write leaves the previous file intact. */
    @Synchronized
    fun save(drafts: List<ComposerDraft>) {
        validate(drafts, true)
        val stream = file.startWrite()
        try {
            stream.write(wireJson.encodeToString(serializer, drafts).toByteArray(Charsets.UTF_8))
            file.finishWrite(stream)
        } catch (error: Throwable) {
            file.failWrite(stream)
            throw error
        }
    }

    /** Saves on the caller's thread; run it off the main thread. */
    fun updateDraftsBlocking(drafts: List<ComposerDraft>) = save(drafts)

    /**
     * Refuses a set of drafts the book can't hold: the book keeps one draft per bot. [saving] says
     * whether the refusal happens while saving rather than while editing.
     */
    fun validate(drafts: Collection<ComposerDraft>, saving: Boolean) {
        val twice = drafts.groupingBy { it.botId }.eachCount().filterValues { it > 1 }.keys
        require(twice.isEmpty()) {
            if (saving) "Couldn't save this draft. Retry to send it." else "Couldn't keep this draft."
        }
    }

    private companion object {
        val serializer = ListSerializer(ComposerDraft.serializer())
    }
}
