package com.bralafen.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A bot's library against the computer stand-in, which keeps its artifacts and shared files. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun theLibraryListsABotsFilesRenamesOneAndOpensADownloadedFile() {
        val botId = host.addBot("Scout").getValue("id").jsonPrimitive.content
        val now = System.currentTimeMillis()
        host.artifacts["art-1"] = buildJsonObject {
            put("id", "art-1"); put("botId", botId); put("title", "Trip plan"); put("size", 11); put("updatedAt", now)
        } to "<p>Trip plan</p>"
        host.files["file-1"] = "Table for two at eight.".toByteArray()
        host.libraryItems.add(buildJsonObject {
            put("kind", "file"); put("at", now); put("entryId", "entry-1")
            put("file", buildJsonObject { put("id", "file-1"); put("name", "booking.txt"); put("size", 23); put("sha256", "") })
        })
        val store = connect()
        awaitMain { store.state.value.bots.any { it.id == botId } }
        val bot = store.state.value.bots.single { it.id == botId }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            LibraryView(bot, state, store) {}
        }
        awaitMain { "Trip plan" in texts(activity) && "booking.txt" in texts(activity) }

        // Renamed as the rename dialog saves it.
        store.renameArtifact(bot, store.state.value.artifacts.details.getValue("art-1"), "Holiday plan")
        awaitMain { "Holiday plan" in texts(activity) }

        // With the bot open, a tap on the file downloads it and offers it to other apps.
        openBot(store, botId)
        click(activity, "booking.txt")
        awaitMain { store.state.value.fileDownloads["file-1"] is `FileDownloadState$Saved` }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("Table for two at eight.", activity.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) })
    }

    /** A store connected to the stand-in, as the app's account store opens it. */
    private fun connect() = checkNotNull(connectAccounts(host).store(host.id))


    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(activity.window.decorView)
        return nodes
    }

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the innermost tappable node that shows [text]. */
    private fun click(activity: ComponentActivity, text: String) {
        fun SemanticsNode.shows(): Boolean =
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows() }
        checkNotNull(nodes(activity).last { SemanticsActions.OnClick in it.config && it.shows() }.config[SemanticsActions.OnClick].action).invoke()
    }
}
