/*
 * Stores up to 16 TaskWatch rows, at most one per bot, as JSON in an AtomicFile. Each change reads
 * the whole list with all(), alters it and writes it back with save(), all under one lock. start
 * opens a row for a bot. remote applies a checked external event to an open row. local applies the
 * bot's own state through after().
 */
package com.bralafen.android

import android.util.AtomicFile
import com.bralafen.android.core.Bot
import com.bralafen.android.core.wireJson
import java.io.File
import java.util.UUID
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class TaskFeed(directory: File, fileSuffix: String) {
    /**
     * A suffix of "a" gives the file "tasks-a.json" in the directory.
     */
    private val file = AtomicFile(File(directory, "tasks-$fileSuffix.json"))

    /**
     * A missing file yields an empty list, and decode errors propagate to the caller.
     */
    fun all(): List<TaskWatch> = synchronized(lock) {
        if (!file.baseFile.exists()) {
            emptyList()
        } else {
            wireJson.decodeFromString<List<TaskWatch>>(file.readFully().toString(Charsets.UTF_8))
        }
    }

    /**
     * Callers must already hold the lock. failWrite discards the partial write, so the previous
     * file stays intact, and the error is rethrown.
     */
    private fun save(values: List<TaskWatch>) {
        val fd = file.startWrite()
        try {
            fd.write(wireJson.encodeToString(values).toByteArray(Charsets.UTF_8))
            file.finishWrite(fd)
        } catch (error: Throwable) {
            file.failWrite(fd)
            throw error
        }
    }

    fun clear() {
        synchronized(lock) {
            file.delete()
        }
    }

    fun start(bot: Bot): TaskWatch = synchronized(lock) {
        // A status outside LIVE is recorded as "working".
        val status = if (bot.outsideStatus in LIVE) bot.outsideStatus else "working"
        // A timestamp of 0 lets any first remote event with timestamp 0 or more pass the ordering
        // check, and updatedAt starts 15 minutes ahead.
        val watch = TaskWatch(
            UUID.randomUUID().toString(),
            bot.id,
            bot.name,
            status,
            finished = false,
            seenRunning = bot.outsideStatus in LIVE,
            timestamp = 0L,
            lastRev = bot.rev,
            updatedAt = System.currentTimeMillis() + 15 * 60_000L,
            startedAt = System.currentTimeMillis(),
            avatarShape = bot.avatarShape,
            avatarColor = bot.avatarColor,
            signature = ""
        )
        // One watch per bot, keeping only the most recent 16.
        val next = (all().filterNot { it.botId == bot.id } + watch).takeLast(16)
        // With 16 rows for other bots, the oldest is dropped once the new watch is appended.
        save(next)
        watch
    }

    /**
     * Event times are in seconds. Any rejected event returns null and leaves the file unchanged.
     */
    fun remote(event: HashMap<String, String>, secret: String): TaskWatch? = synchronized(lock) {
        val row = all().firstOrNull {
            it.botId == secret && it.taskId == event["taskId"] && !it.finished
        } ?: return@synchronized null
        val status = event["status"]?.takeIf { it in setOf("working", "needsInput", "idle", "error") }
            ?: return@synchronized null
        val timestamp = event["timestamp"]?.toLongOrNull() ?: return@synchronized null
        val updatedSec = event["staleDate"]?.toLongOrNull() ?: return@synchronized null
        val now = System.currentTimeMillis() / 1000
        // Reject events from the future, stale or out-of-order events and over-long stale windows.
        if (timestamp < 0 || timestamp > now + 60 || updatedSec < timestamp || updatedSec > timestamp + 3600 || updatedSec <= now || timestamp < row.timestamp || (row.finished && timestamp <= row.timestamp)) return@synchronized null

        val kind = event["event"]?.takeIf { it in setOf("update", "end") } ?: return@synchronized null
        // "end" must carry idle or error, and "update" must carry working or needsInput, so "end"
        // with "working" is rejected.
        if ((kind == "end") != (status in setOf("idle", "error"))) return@synchronized null

        val updated = row.copy(
            status = status,
            finished = kind == "end",
            timestamp = timestamp,
            updatedAt = updatedSec * 1000L,
            signature = ""
        )
        // Rows are matched by botId because start keeps one row per bot, and updatedAt is
        // converted to milliseconds.
        save(all().map { if (it.botId == secret) updated else it })
        updated
    }

    fun local(bot: Bot, name: String): TaskWatch? = synchronized(lock) {
        val row = all().firstOrNull { it.botId == bot.id && !it.finished } ?: return@synchronized null
        val updated = after(row, bot, name) ?: return@synchronized null
        save(all().map { if (it.botId == bot.id) updated else it })
        updated
    }

    private companion object {
        /**
         * Being in the companion, the lock is shared by every TaskFeed instance.
         */
        val lock = Any()
    }
}
