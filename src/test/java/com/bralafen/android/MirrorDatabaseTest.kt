/*
 * Checks MirrorDatabase in a directory under noBackupFilesDir. It receives a bot and two entries
 * out of seq order, applies a streamed delta through writeEvents on the writable database while
 * holding the mirror's lock, then receives a stale copy. The reads show entries in seq order, the
 * delta appended to the text, the revision taken from the event, the nonce found, and hasOlder
 * true only above seq 1.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry
import com.bralafen.android.core.`MirrorEvent$EntryDelta`
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MirrorDatabaseTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private fun entry(id: String, seq: Long, rev: Long, text: String, nonce: String? = null) = Entry(
        id = id, seq = seq, botId = "helper", rev = rev, kind = "agent",
        data = JsonObject(buildMap {
            put("text", JsonPrimitive(text))
            if (nonce != null) put("clientNonce", JsonPrimitive(nonce))
        }),
    )

    @Test
    fun storesAndReadsABotsMessages() {
        val directory = File(context.noBackupFilesDir, "mirror-test").apply { mkdirs() }
        MirrorDatabase(context, directory, "AAAAAAAAAAAAAAAAAAAAAA").use { mirror ->
            mirror.receive(Bot(id = "helper", name = "Helper"))
            // e2 (seq 2, rev 5) arrives before e1 (seq 1, rev 4), yet entries() lists them by seq.
            mirror.receive(listOf(entry("e2", 2, 5, "second"), entry("e1", 1, 4, "first", nonce = "n1")))
            // A streamed delta continues the text where it ends; an older copy never replaces it.
            synchronized(mirror) {
                val db = mirror.writableDatabase
                // Event 7 moves e2 to rev 6 and appends " part" to "second".
                MirrorDatabase.writeEvents(listOf(`MirrorEvent$EntryDelta`(7, "helper", "e2", 6, " part")), db)
            }
            // Rev 3 is below e2's rev 6, so "second part" stays.
            mirror.receive(listOf(entry("e2", 2, 3, "stale")))

            assertEquals(listOf("Helper"), mirror.bots().map { it.name })
            assertEquals(listOf("first", "second part"), mirror.entries("helper").map { it.text })
            // The revision is 7, the delta event's number.
            assertEquals(7L, mirror.revision())
            assertTrue(mirror.hasNonce("helper", "n1"))
            // e1 at seq 1 lies before seq 2; nothing lies before seq 1.
            assertTrue(mirror.hasOlder("helper", 2))
            assertFalse(mirror.hasOlder("helper", 1))
        }
    }
}
