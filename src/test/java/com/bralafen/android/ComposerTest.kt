package com.bralafen.android

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.annotation.Config

/**
 * The composer of a bot's chat: a photo, a file and pasted text attached through its attach menu and sent, their
 * upload's progress shown on the way;
 * the composer of a task's thread, whose Send hands the text on and empties the field (`ActionDispatcher3` kind 11).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ComposerTest {
    private val host = HostStandIn(name = "Desk").start()

    // Frames wait for the looper's clock: the focused field's cursor blinks without end.
    @org.junit.Before
    fun pause() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComposerTest.files"])
    fun aPhotoAFileAndPastedTextAreAttachedAndSent() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")

        app.click("Attach")
        app.click("Photos")
        app.pick(File(app.activity.cacheDir, "beach.jpg").apply { writeBytes(ByteArray(300 * 1024)) })
        app.await("beach.jpg")
        app.click("Attach")
        app.click("Files")
        app.pick(File(app.activity.cacheDir, "notes.pdf").apply { writeBytes(byteArrayOf(4, 5)) })
        app.await("notes.pdf")
        // Paste is offered while the clipboard holds more than plain text.
        app.activity.getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData(ClipDescription("note", arrayOf("text/markdown")), ClipData.Item("A long note to read")))
        app.click("Attach")
        app.click("Paste")
        app.await("Pasted text.txt")

        // While the photo's second chunk waits, the message shows how far its files are uploaded: its first
        // 256 KiB of 300 KiB and 21 bytes (AppStoreChatKt's deliver keeps uploadProgress by the send's nonce).
        val gate = java.util.concurrent.CountDownLatch(1).also { host.uploadGate = it }
        app.click("Send")
        app.await("85%")
        gate.countDown()
        app.await("the message with its files") { host.calls.any { it.first == "send" } }
        val body = host.calls.first { it.first == "send" }.second.jsonObject
        assertEquals(botId, body.getValue("botId").jsonPrimitive.content)
        assertTrue(host.calls.count { it.first == "fileWrite" } >= 3)
        assertTrue(host.files.values.any { String(it) == "A long note to read" })
        // The message of files alone shows them (with their sizes, as the sent message's AttachmentList gives them)
        // and no empty text bubble: no pressable node that holds and says nothing (the photo's tile holds its image).
        app.await("the sent files") { app.texts().none { it.startsWith("Remove ") } && "2 bytes" in app.texts() }
        assertTrue(app.nodes().none { androidx.compose.ui.semantics.SemanticsActions.OnLongClick in it.config && PairedApp.labels(it).all { label -> label.isEmpty() } && it.children.isEmpty() })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComposerTest.thread"])
    fun aThreadsComposerSendsToTheThreadAndEmpties() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        host.setWork(botId, listOf(buildJsonObject { put("id", "t1"); put("title", "Draft the report"); put("status", "working"); put("thread", "th1") }))
        val app = PairedApp(host).start()
        app.openDetailsPage("Helper", "Work")
        app.click("Draft the report")
        app.type("Use the new figures", "Tell this thread")
        app.click("Send")
        app.await("the message at the thread") { host.calls.any { (method, body) -> method == "send" && body.jsonObject["taskId"]?.jsonPrimitive?.content == "t1" } }
        assertEquals("Use the new figures", host.calls.first { it.first == "send" }.second.jsonObject.getValue("text").jsonPrimitive.content)
        app.await("the field emptied") { app.nodes().none { PairedApp.labels(it).contains("Use the new figures") && androidx.compose.ui.semantics.SemanticsActions.SetText in it.config } }
        // It shows in the thread's view (the computer keeps it in the task's thread, not in the bot's chat under the
        // sheet), above the thread's composer, which stands at the foot of the view.
        fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)
        fun thread() = subtree(app.nodes().let { ownNodes() }.filter { it.config.getOrNull(SemanticsProperties.IsTraversalGroup) == true }
            .filter { subtree(it).any { n -> "Tell this thread" in PairedApp.labels(n) } }.minBy { subtree(it).size })
        app.await("the message in the thread") { thread().any { "Use the new figures" in PairedApp.labels(it) } }
        fun bounds(text: String) = thread().filter { text in PairedApp.labels(it) }.minBy { it.boundsInRoot.height }.boundsInRoot
        val sent = bounds("Use the new figures")
        val field = bounds("Tell this thread")
        assertTrue("the composer at $field over the message at $sent", field.top >= sent.bottom)
    }
}
