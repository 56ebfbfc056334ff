// Waiting to join src/test/java/com/bralafen/android: it compiles once AppStore, LocalStore and
// MirrorDatabase (the AppStore/AccountStore group) are in build/include/app.txt.
package com.bralafen.android

import androidx.test.core.app.ApplicationProvider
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

@RunWith(RobolectricTestRunner::class)
class AppStoreTest {
    @Test
    fun holdsTheComputersBotsAndMessagesFromItsMirror() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        val computer = Computer("AAAAAAAAAAAAAAAAAAAAAA", "Desk", "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "fp")
        val local = LocalStore(application, "local")
        val published = mutableListOf<String>()
        val store = AppStore(application, local, computer, local.referenceId, 1, Job(), {}, {}, { published += it.id })
        val mirror = MirrorDatabase(application, local.directory, computer.id)
        store.database = mirror
        mirror.receive(Bot(id = "helper", name = "Helper"))
        mirror.receive(listOf(Entry("e1", 1, "helper", 1, "user", data = JsonObject(mapOf("text" to JsonPrimitive("hello"))))))

        store.openBot("helper")
        store.refresh()

        val state = store.state.value
        assertEquals(listOf("Helper"), state.bots.map { it.name })
        assertEquals(listOf("hello"), state.entries.map { it.text })
        assertEquals(false, state.loading)
        assertEquals(listOf(computer.id), published)
        mirror.close()
    }
}
