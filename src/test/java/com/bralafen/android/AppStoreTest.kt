/*
 * Fills a MirrorDatabase with a bot "helper" and one entry whose text is "hello", then builds an
 * AppStore on the same LocalStore and computer id. The test checks that open and openBot fill the
 * store's state from that mirror: the bot list, the entries, loading finished and the selected
 * bot. The final two callbacks passed to AppStore record the computer's id, and each is expected
 * exactly once.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.Computer
import com.bralafen.android.core.Entry
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStoreTest {
    @Test
    fun holdsTheComputersBotsAndMessagesFromItsMirror(): Unit = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val computer = Computer("AAAAAAAAAAAAAAAAAAAAAA", "Desk", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "fp")
        val local = LocalStore(application, "local")
        // What the computer's events left in its mirror before this start.
        MirrorDatabase(application, local.directory, computer.id).use { mirror ->
            mirror.receive(Bot(id = "helper", name = "Helper"))
            mirror.receive(listOf(Entry("e1", 1, "helper", 1, "user", data = JsonObject(mapOf("text" to JsonPrimitive("hello"))))))
        }
        val opened = mutableListOf<String>()
        val published = mutableListOf<String>()
        val store = AppStore(application, local, computer, local.referenceId, 1, Job(), {}, { opened += it.id }, { published += it.id })

        store.open()
        store.openBot("helper")

        val state = store.state.value
        assertEquals(listOf("Helper"), state.bots.map { it.name })
        assertEquals(listOf("hello"), state.entries.map { it.text })
        assertEquals(false, state.loading)
        assertEquals("helper", state.selectedBot)
        assertEquals(listOf(computer.id), opened)
        assertEquals(listOf(computer.id), published)
        // The store's database is closed so its file is not left open after the test.
        store.database?.close()
    }
}
