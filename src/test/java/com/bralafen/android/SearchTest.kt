package com.bralafen.android

import androidx.lifecycle.ViewModelProvider
import com.bralafen.stubs.HostStandIn
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Searching messages across the bots of the paired computer from the home, against the stand-in that keeps them. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the instrumented package only sets it apart), as ShareIntoTest: MainActivity starts here.
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.SearchTest"])
class SearchTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun aWordFindsTheMessageThatHoldsIt() {
        val botId = host.addBot("Scout").getValue("id").jsonPrimitive.content
        message(botId, "Book the harbour ferry for Friday.")
        message(botId, "Water the plants.")
        val app = PairedApp(host).start()
        // The search asks the computer: its connection is up once the bots were listed.
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        app.click("Search")
        app.type("Harbour")
        // After the debounce the host is asked for this bot's messages; only the one holding the word shows.
        app.await("the hit") { app.texts().any { "harbour ferry" in it } && "Searching…" !in app.texts() }
        assertTrue(app.texts().none { "plants" in it })

        // Choosing the hit opens its bot.
        app.click(app.texts().first { "harbour ferry" in it })
        val accounts = ViewModelProvider(app.activity)[AccountStore::class.java]
        app.await("Scout's chat open") { accounts.store(host.id)?.state?.value?.selectedBot == botId }
    }

    /** A message in bot [botId]'s chat, as the computer keeps a sent one. */
    private fun message(botId: String, text: String) {
        host.entries.add(buildJsonObject {
            put("id", "entry-" + UUID.randomUUID())
            put("seq", host.entries.size + 1)
            put("botId", botId)
            put("rev", 1)
            put("kind", "user")
            put("data", buildJsonObject { put("text", text) })
            put("createdAt", System.currentTimeMillis())
        })
    }
}
