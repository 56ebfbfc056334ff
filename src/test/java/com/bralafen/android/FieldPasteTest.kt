package com.bralafen.android

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pasting into a bot's chat's field (ClipImportFilter): a long text becomes a text attachment that is
 * sent with the message; a short one is pasted as text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.FieldPasteTest"])
class FieldPasteTest {
    private val host = HostStandIn(name = "Desk").start()

    // Frames wait for the looper's clock: the focused field's cursor blinks without end.
    @Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun aLongPasteIsAttachedAndAShortOneTyped() {
        host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        val long = (1..25).joinToString("\n") { "line $it" }

        clipboard.setPrimaryClip(ClipData.newPlainText("note", long))
        paste(app)
        app.await("Pasted text.txt")
        // No editable field may hold the long text; it is shown only as the attachment.
        assertFalse(app.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == long })

        clipboard.setPrimaryClip(ClipData.newPlainText("word", "Hello"))
        paste(app)
        app.await("the short paste in the field") {
            app.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Hello" }
        }

        app.click("Send")
        app.await("the message with the pasted text") { host.calls.any { it.first == "send" } }
        // The sent message's text holds only the short paste; the long one reaches the host as a
        // stored file whose bytes equal it.
        assertEquals("Hello", host.calls.first { it.first == "send" }.second.let { (it as kotlinx.serialization.json.JsonObject).getValue("text").jsonPrimitive.content })
        assertTrue(host.files.values.any { String(it) == long })
    }

    private fun paste(app: PairedApp) {
        // Waits until some node offers the paste action, then runs the first such node's action;
        // the idle lets the paste's work finish before the caller checks.
        app.await("the field's paste") { app.nodes().any { SemanticsActions.PasteText in it.config } }
        app.nodes().first { SemanticsActions.PasteText in it.config }.config[SemanticsActions.PasteText].action!!.invoke()
        app.idle()
    }
}
