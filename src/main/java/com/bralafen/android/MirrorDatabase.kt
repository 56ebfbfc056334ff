package com.bralafen.android

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bralafen.android.core.Bot
import com.bralafen.android.core.CustomIcon
import com.bralafen.android.core.Entry
import com.bralafen.android.core.MirrorEvent
import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.core.`MirrorEvent$BotChanged`
import com.bralafen.android.core.`MirrorEvent$EntryChanged`
import com.bralafen.android.core.`MirrorEvent$EntryDelta`
import com.bralafen.android.core.`MirrorEvent$Hello`
import com.bralafen.android.core.`MirrorEvent$Icons`
import com.bralafen.android.core.`MirrorEvent$Screen`
import com.bralafen.android.core.`MirrorEvent$ThreadEntryChanged`
import com.bralafen.android.core.`MirrorEvent$ThreadEntryDelta`
import com.bralafen.android.core.`MirrorEvent$Usage`
import com.bralafen.android.core.MirrorSnapshot
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.wireJson
import java.io.File
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The local SQLite copy of one computer's bots, messages and queued sends: mirror-<id>.db in the
 * account's directory. Callers that write several rows lock this object and run one transaction.
 */
class MirrorDatabase(
    context: Context,
    directory: File,
    mirrorOwnerId: String,
) : SQLiteOpenHelper(context, File(directory, "mirror-$mirrorOwnerId.db").path, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE bots (id TEXT PRIMARY KEY, position INTEGER NOT NULL, json TEXT NOT NULL)")
        db.execSQL(
            "CREATE TABLE entries (id TEXT PRIMARY KEY, bot_id TEXT NOT NULL, seq INTEGER NOT NULL, " +
                "rev INTEGER NOT NULL, nonce TEXT, thread TEXT, json TEXT NOT NULL)"
        )
        db.execSQL("CREATE INDEX entries_bot_seq ON entries (bot_id, seq)")
        db.execSQL("CREATE TABLE pending (nonce TEXT PRIMARY KEY, bot_id TEXT NOT NULL, created_at INTEGER NOT NULL, json TEXT NOT NULL)")
        db.execSQL("CREATE TABLE history (lane TEXT PRIMARY KEY)")
        db.execSQL("CREATE TABLE meta (key TEXT PRIMARY KEY, value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The mirror is a cache of the computer: an older layout is dropped and fetched again.
        for (table in listOf("bots", "entries", "pending", "history", "meta")) db.execSQL("DROP TABLE IF EXISTS $table")
        onCreate(db)
    }

    /**
     * Brings rows written by an older layout up to date, inside the caller's transaction. Layout 1
     * is the first, so there is nothing to rewrite yet; a newer layout adds its steps here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun migrate(db: SQLiteDatabase) {
    }

    @Synchronized
    fun receive(entries: List<Entry>) = transaction { db -> entries.forEach { putEntry(db, it, null) } }

    @Synchronized
    fun receive(bot: Bot) = transaction { db -> putBot(db, bot) }

    @Synchronized
    fun apply(batch: List<MirrorEvent>) = transaction { db -> writeEvents(batch, db) }

    @Synchronized
    fun save(send: PendingSend) = transaction { db ->
        val values = ContentValues()
        values.put("nonce", send.nonce)
        values.put("bot_id", send.botId)
        values.put("created_at", send.createdAt)
        values.put("json", wireJson.encodeToString(PendingSend.serializer(), send))
        db.insertWithOnConflict("pending", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Stores one message as it came back from the host, in place of any older copy. */
    @Synchronized
    fun upsert(entry: Entry) = receive(listOf(entry))

    /**
     * Stores a page of [botId]'s older messages. A page shorter than [HISTORY_PAGE] holds the
     * oldest ones, so the bot's history is then complete here.
     */
    @Synchronized
    fun store(entries: List<Entry>, botId: String) = transaction { db ->
        entries.forEach { putEntry(db, it, null) }
        if (entries.size < HISTORY_PAGE) {
            db.insertWithOnConflict("history", null, ContentValues().apply { put("lane", botId) }, SQLiteDatabase.CONFLICT_IGNORE)
        }
    }

    /** Whether the mirror holds [botId]'s whole history, so there is nothing older to fetch. */
    @Synchronized
    fun hasHistory(botId: String): Boolean =
        readableDatabase.rawQuery("SELECT 1 FROM history WHERE lane = ?", arrayOf(botId)).use { it.moveToFirst() }

    /** Notes which local file went up under [fileId]. */
    @Synchronized
    fun saveUpload(fileId: String, file: OutgoingFile) = transaction { db ->
        putMeta(db, "upload:$fileId", wireJson.encodeToString(OutgoingFile.serializer(), file))
    }

    /** Removes a queued send; returns how many rows went. */
    @Synchronized
    fun discard(nonce: String): Int = writableDatabase.delete("pending", "nonce = ?", arrayOf(nonce))

    /** Whether the send with this nonce is still queued or its message has already arrived. */
    @Synchronized
    fun hasNonce(botId: String, nonce: String): Boolean =
        readableDatabase.rawQuery(
            "SELECT 1 FROM entries WHERE bot_id = ? AND nonce = ? UNION ALL SELECT 1 FROM pending WHERE bot_id = ? AND nonce = ?",
            arrayOf(botId, nonce, botId, nonce),
        ).use { it.moveToFirst() }

    /** Whether a message carrying this client nonce has arrived: the send path's check (its send is queued already). */
    @Synchronized
    fun hasClientNonce(botId: String, nonce: String): Boolean =
        readableDatabase.rawQuery("SELECT 1 FROM entries WHERE bot_id = ? AND nonce = ?", arrayOf(botId, nonce)).use { it.moveToFirst() }

    /** Whether the mirror holds an entry of [botId] older than the sequence [before]. */
    @Synchronized
    fun hasOlder(botId: String, before: Long): Boolean =
        readableDatabase.rawQuery(
            "SELECT 1 FROM entries WHERE bot_id = ? AND seq < ? LIMIT 1",
            arrayOf(botId, before.toString()),
        ).use { it.moveToFirst() }

    /** The same check with the sequence first; a null bot looks at every bot. */
    fun hasOlder(before: Long, botId: String?): Boolean =
        if (botId != null) hasOlder(botId, before)
        else readableDatabase.rawQuery("SELECT 1 FROM entries WHERE seq < ? LIMIT 1", arrayOf(before.toString())).use { it.moveToFirst() }

    /** The event cursor: the newest revision this mirror has applied. */
    @Synchronized
    fun revision(): Long = meta(readableDatabase, "revision")?.toLongOrNull() ?: 0L

    fun bots(): List<Bot> = readableDatabase.rawQuery("SELECT json FROM bots ORDER BY position, id", null).use { cursor ->
        // Each row read by the first commit's decoder (ByteDispatcher kind 27).
        buildList { while (cursor.moveToNext()) add(unnamed.ByteDispatcher(27).invoke(cursor.getString(0)) as Bot) }
    }

    /** The newest [limit] entries of [botId], oldest first. */
    fun entries(botId: String, limit: Int = Int.MAX_VALUE): List<Entry> =
        readableDatabase.rawQuery(
            "SELECT json FROM entries WHERE bot_id = ? AND thread IS NULL ORDER BY seq DESC LIMIT ?",
            arrayOf(botId, limit.toString()),
        ).use { cursor ->
            buildList { while (cursor.moveToNext()) add(wireJson.decodeFromString(Entry.serializer(), cursor.getString(0))) }
        }.asReversed()

    /** The queued sends, each decoded from its stored JSON by the first commit's ByteDispatcher kind 28. */
    fun pending(): List<PendingSend> = readableDatabase.rawQuery("SELECT json FROM pending ORDER BY created_at", null).use { cursor ->
        buildList { while (cursor.moveToNext()) add(unnamed.ByteDispatcher(28).invoke(cursor.getString(0)) as PendingSend) }
    }

    fun icons(): Map<String, CustomIcon> =
        meta(readableDatabase, "icons")?.let { wireJson.decodeFromString(iconsSerializer, it) } ?: emptyMap()

    /** The revision of the icons held here, or null when none was noted. */
    fun iconsRevision(): Long? = meta(readableDatabase, "iconsRevision")?.toLongOrNull()

    fun iconEpoch(): Long = epochOf(readableDatabase)

    /** A counter that moves whenever the held icons are dropped, so a reply asked for before is refused. */
    fun epochOf(db: SQLiteDatabase): Long = meta(db, "iconEpoch")?.toLongOrNull() ?: 0L

    /** Stores the icons of a reply unless the icons were dropped since it was asked for; says whether it did. */
    @Synchronized
    fun applyIconReply(icons: `MirrorEvent$Icons`, epoch: Long): Boolean = transaction { db ->
        (epochOf(db) == epoch).also { current -> if (current) putIcons(db, icons) }
    }

    @Synchronized
    fun noteIconRevision(revision: Long, epoch: Long) = transaction { db ->
        if (epochOf(db) == epoch) putMeta(db, "iconsRevision", revision.toString())
    }

    @Synchronized
    fun dropIconRevision(epoch: Long) = transaction { db ->
        if (epochOf(db) == epoch) {
            putMeta(db, "iconsRevision", null)
            putMeta(db, "iconEpoch", (epoch + 1).toString())
        }
    }

    /** Whether the stored roster came from other host versions than [versions]. */
    @Synchronized
    fun rosterStale(versions: String): Boolean = meta(readableDatabase, "rosterVersions") != versions

    /** What the screens show: every bot, each with the entries [wanted] keeps for it. */
    @Synchronized
    fun snapshot(wanted: Residency): MirrorSnapshot {
        val db = readableDatabase
        val bots = ArrayList(bots())
        val entries = bots.flatMap { bot ->
            entries(bot.id, if (bot.id in wanted.full) wanted.limit(bot.id) else wanted.preview)
        }
        return MirrorSnapshot(
            bots,
            entries,
            unnamed.MenuItemList().apply { addAll(pending()) },
            revision(),
            hello(db, "usage"),
            hello(db, "screen"),
            icons(),
        )
    }

    private inline fun <T> transaction(block: (SQLiteDatabase) -> T): T {
        val db = writableDatabase
        db.beginTransaction()
        try {
            return block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        private const val VERSION = 1

        /** How many older messages one history request asks for. */
        const val HISTORY_PAGE = 100
        private val iconsSerializer = MapSerializer(String.serializer(), CustomIcon.serializer())

        /**
         * A transaction body over the mirror (LambdaDispatcher kind 2 runs it with the database;
         * nothing builds that kind). Written from the call, which passes only the mirror and the
         * database: the mirror's migration, the one step that works inside its caller's transaction.
         * Guessed.
         */
        @JvmStatic
        fun handleQuery(mirror: MirrorDatabase, db: SQLiteDatabase): Any = mirror.migrate(db)

        /** Replaces the roster with [bots], in their order. */
        fun writeBots(bots: List<Bot>, db: SQLiteDatabase) {
            db.delete("bots", null, null)
            bots.forEachIndexed { index, bot -> putBot(db, bot.copy(position = index)) }
        }

        /** Stores a roster fetched for [versions], so a later hello from the same host skips the fetch. */
        fun storeRoster(roster: List<Bot>, mirror: MirrorDatabase, versions: String, db: SQLiteDatabase) {
            writeBots(roster, db)
            putMeta(db, "rosterVersions", versions)
        }

        fun writeEvents(events: List<MirrorEvent>, db: SQLiteDatabase) {
            for (event in events) {
                when (event) {
                    is `MirrorEvent$EntryChanged` -> putEntry(db, event.entry, null)
                    is `MirrorEvent$ThreadEntryChanged` -> putEntry(db, event.entry, event.thread)
                    is `MirrorEvent$EntryDelta` -> appendText(db, event.id, event.from, event.append, event.rev)
                    is `MirrorEvent$ThreadEntryDelta` -> appendText(db, event.id, event.from, event.append, event.rev)
                    is `MirrorEvent$BotChanged` -> putBot(db, event.bot)
                    is `MirrorEvent$Icons` -> putIcons(db, event)
                    is `MirrorEvent$Usage` -> putMeta(db, "usage", event.value.toString())
                    is `MirrorEvent$Screen` -> putMeta(db, "screen", event.value.toString())
                    is `MirrorEvent$Hello` -> {
                        putMeta(db, "hostId", event.hostId)
                        putMeta(db, "usage", event.usage.toString())
                        putMeta(db, "screen", event.screen.toString())
                        noteRevision(db, event.rev)
                    }
                    else -> {}
                }
            }
        }

        /** Empties the mirror; the next subscription fills it again from revision 0. */
        fun reset(db: SQLiteDatabase) {
            for (table in listOf("bots", "entries", "history")) db.delete(table, null, null)
            db.delete("meta", "key <> ?", arrayOf("iconEpoch"))
        }

        /**
         * Empties the mirror when the computer behind it changed (another host id or schema), and
         * records the new one. Returns whether it was emptied.
         */
        fun dropIfChanged(mirror: MirrorDatabase, hostVersion: String, description: String, hostId: String, db: SQLiteDatabase): Boolean {
            val changed = meta(db, "hostId").let { it != null && it != hostId } ||
                meta(db, "schema").let { it != null && it != description }
            if (changed) {
                reset(db)
                putMeta(db, "iconEpoch", (mirror.epochOf(db) + 1).toString())
            }
            putMeta(db, "hostId", hostId)
            putMeta(db, "schema", description)
            putMeta(db, "hostVersion", hostVersion)
            return changed
        }

        /** Points the stored file paths of queued sends from [oldFilesDir] to [newFilesDir]. */
        fun relocate(mirror: MirrorDatabase, newFilesDir: File, oldFilesDir: File, db: SQLiteDatabase) {
            val old = oldFilesDir.path
            val rows = db.rawQuery("SELECT nonce, json FROM pending", null).use { cursor ->
                buildList { while (cursor.moveToNext()) add(cursor.getString(0) to cursor.getString(1)) }
            }
            for ((nonce, json) in rows) {
                val send = wireJson.decodeFromString(PendingSend.serializer(), json)
                val moved = send.copy(files = send.files.map { file ->
                    if (file.path.startsWith(old)) file.copy(path = newFilesDir.path + file.path.removePrefix(old)) else file
                })
                val values = ContentValues()
                values.put("json", wireJson.encodeToString(PendingSend.serializer(), moved))
                db.update("pending", values, "nonce = ?", arrayOf(nonce))
            }
        }

        private fun putBot(db: SQLiteDatabase, bot: Bot) {
            val values = ContentValues()
            values.put("id", bot.id)
            values.put("position", bot.position)
            values.put("json", wireJson.encodeToString(Bot.serializer(), bot))
            db.insertWithOnConflict("bots", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            noteRevision(db, bot.rev)
        }

        private fun putEntry(db: SQLiteDatabase, entry: Entry, thread: String?) {
            // An older revision of an entry never replaces a newer one.
            val held = db.rawQuery("SELECT rev FROM entries WHERE id = ?", arrayOf(entry.id)).use {
                if (it.moveToFirst()) it.getLong(0) else null
            }
            if (held == null || held <= entry.rev) {
                val values = ContentValues()
                values.put("id", entry.id)
                values.put("bot_id", entry.botId)
                values.put("seq", entry.seq)
                values.put("rev", entry.rev)
                values.put("nonce", entry.clientNonce)
                values.put("thread", thread)
                values.put("json", wireJson.encodeToString(Entry.serializer(), entry))
                db.insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE)
                // The message has arrived, so its queued send is done.
                entry.clientNonce?.let { db.delete("pending", "bot_id = ? AND nonce = ?", arrayOf(entry.botId, it)) }
            }
            noteRevision(db, entry.rev)
        }

        /** Appends streamed text to an entry when it continues exactly where the held text ends. */
        private fun appendText(db: SQLiteDatabase, id: String, from: Long, append: String, rev: Long) {
            val json = db.rawQuery("SELECT json FROM entries WHERE id = ?", arrayOf(id)).use {
                if (it.moveToFirst()) it.getString(0) else null
            }
            if (json != null) {
                val entry = wireJson.decodeFromString(Entry.serializer(), json)
                val text = entry.data["text"]?.jsonPrimitive?.contentOrNull ?: ""
                if (text.length.toLong() == from) {
                    val updated = entry.copy(rev = rev, data = JsonObject(entry.data + ("text" to JsonPrimitive(text + append))))
                    val values = ContentValues()
                    values.put("rev", rev)
                    values.put("json", wireJson.encodeToString(Entry.serializer(), updated))
                    db.update("entries", values, "id = ?", arrayOf(id))
                }
            }
            noteRevision(db, rev)
        }

        private fun putIcons(db: SQLiteDatabase, icons: `MirrorEvent$Icons`) {
            putMeta(db, "icons", wireJson.encodeToString(iconsSerializer, icons.icons))
            putMeta(db, "iconsRevision", icons.revision.toString())
        }

        private fun noteRevision(db: SQLiteDatabase, rev: Long) {
            val current = meta(db, "revision")?.toLongOrNull() ?: 0L
            if (rev > current) putMeta(db, "revision", rev.toString())
        }

        private fun hello(db: SQLiteDatabase, key: String): JsonObject =
            meta(db, key)?.let { wireJson.parseToJsonElement(it) as? JsonObject } ?: JsonObject(emptyMap())

        private fun meta(db: SQLiteDatabase, key: String): String? =
            db.rawQuery("SELECT value FROM meta WHERE key = ?", arrayOf(key)).use {
                if (it.moveToFirst()) it.getString(0) else null
            }

        private fun putMeta(db: SQLiteDatabase, key: String, value: String?) {
            val values = ContentValues()
            values.put("key", key)
            values.put("value", value)
            db.insertWithOnConflict("meta", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }
}
