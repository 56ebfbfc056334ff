package com.bralafen.android

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import com.bralafen.stubs.HostStandIn
import java.io.File
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A message queued on the phone while the computer is away is taken back before it goes, or, kept over the
 * app's end, goes once the app is opened again with the computer back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class QueuedSendTest {
    private val host = HostStandIn(name = "Desk").start()

    // Frames wait for the looper's clock: the focused field's cursor blinks without end.
    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        host.close()
    }

    /** Sends "Book a table" to Helper while the computer is away and waits until the phone holds it. */
    private fun held(app: PairedApp) {
        app.click("Helper")
        // The computer goes away: a message sent now waits on the phone until it is back.
        host.close()
        app.type("Book a table")
        app.click("Send")
        // Held once the computer can't be reached (the link waits up to twenty seconds for it).
        val store = checkNotNull(androidx.lifecycle.ViewModelProvider(app.activity)[AccountStore::class.java].store(host.id))
        val held = { store.state.value.pending.any { it.status == com.bralafen.android.core.SendStatus.Held } }
        // The wait is on the looper's clock, which a slow run moves on slowly: it is moved a second at a time.
        repeat(25) { if (!held()) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); app.idle() } }
        app.await("the message held", held)
        app.await("Sends when the computer is back")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.QueuedSendTest.relaunch"])
    fun aMessageHeldWhenTheAppEndsGoesOnceTheComputerIsBack() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        held(app)
        // The app ends as its process does and is opened again with the computer back.
        app.relaunch { host.start(); seedPairedComputer(host) }
        app.await("the held message sent") { host.calls.any { it.first == "send" && it.second.toString().contains("Book a table") } }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.QueuedSendTest.cancel"])
    fun aQueuedMessageIsCancelledBeforeItGoes() {
        host.addBot("Helper")
        val app = PairedApp(host).start()
        held(app)
        val store = checkNotNull(app.accounts.store(host.id))
        app.click("Cancel")
        app.await("the queued message gone") { store.state.value.pending.isEmpty() && app.texts().none { it == "Book a table" } }
        assertTrue(host.calls.none { it.first == "send" })
    }
}
