package com.bralafen.android

import android.content.Intent
import android.net.Uri
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A bot's library against the computer stand-in, which keeps its artifacts and shared files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.LibraryTest"])
class LibraryTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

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
        // The bot's Library page, reached from the home through its chat and details.
        val app = PairedApp(host).start()
        app.openDetailsPage("Scout", "Library")
        app.await("the library") { "Trip plan" in app.texts() && "booking.txt" in app.texts() }

        // Renamed through the artifact's menu and the name dialog; the computer keeps the new title.
        app.longClick("Trip plan")
        app.click("Rename")
        app.type("Holiday plan", "Trip plan")
        app.click("Save")
        app.await("Holiday plan")
        assertEquals("Holiday plan", host.artifacts.getValue("art-1").first["title"]?.jsonPrimitive?.content)

        // With the bot open, a tap on the file downloads it and offers it to other apps.
        app.click("booking.txt")
        app.await("the file offered") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val uri = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("Table for two at eight.", app.activity.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) })

        // Its link copied through the artifact's menu: the computer's share link for it.
        app.longClick("Holiday plan")
        app.click("Copy link")
        val clipboard = app.activity.getSystemService(android.content.ClipboardManager::class.java)
        app.await("the link copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == host.url + "share/art-1" }

        // Deleted through the artifact's menu: the computer drops it.
        app.longClick("Holiday plan")
        app.click("Delete")
        if ("Cancel" in app.texts()) app.click("Delete")
        app.await("the delete at the computer") { !host.artifacts.containsKey("art-1") }
    }
}
