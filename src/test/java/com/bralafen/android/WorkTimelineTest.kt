package com.bralafen.android

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config

/** A bot's work against the computer stand-in, which keeps each bot's tasks and stops one when told. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class WorkTimelineTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.WorkTimelineTest.stop"])
    fun aBotsTaskShowsInItsTimelineAndStopsThere() {
        val botId = host.addBot("Helper").getValue("id").toString().trim('"')
        host.setWork(botId, listOf(buildJsonObject {
            put("id", "t1"); put("title", "Draft the report"); put("status", "working"); put("thread", "th1")
        }))

        // The bot's Work page, reached from the home through its chat and details.
        val app = PairedApp(host).start()
        app.openDetailsPage("Helper", "Work")
        app.await("Draft the report")
        assertTrue(app.texts().toString(), "Threads" in app.texts())
        // The threads not in use show as free rows (ScreenComposables kind 27).
        assertTrue(app.texts().toString(), "Free" in app.texts())

        // Stop it from its thread's Stop dialog: it leaves the threads for the recent work.
        app.click("Draft the report")
        app.click("Stop")
        app.await("Stop this task?")
        app.click("Stop")
        app.await("the stop at the computer") { host.bots.getValue(botId)["work"]!!.jsonArray.single().jsonObject["status"]!!.jsonPrimitive.content == "stopped" }
        app.click("Back to details")
        app.await("the recent work") { "Threads" !in app.texts() }
        assertTrue(app.texts().toString(), "Recent" in app.texts() && "Draft the report" in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.WorkTimelineTest.cutIn"])
    fun aWaitingTaskCutsInOnARunningOne() {
        val botId = host.addBot("Helper").getValue("id").toString().trim('"')
        val started = System.currentTimeMillis() - 60_000
        host.setWork(botId, listOf("Draft the report", "Sort the mail", "Plan the trip").mapIndexed { i, title ->
            buildJsonObject { put("id", "t$i"); put("title", title); put("status", "working"); put("thread", "th$i"); put("startedAt", started) }
        } + buildJsonObject { put("id", "t9"); put("title", "Book the table"); put("status", "waiting") })

        // Every thread is busy, so the waiting task offers Cut in; the dialog asks which running task gives way.
        val app = PairedApp(host).start()
        app.openDetailsPage("Helper", "Work")
        app.await("Book the table")
        app.click("Cut in")
        app.await("Let \"Book the table\" cut in")
        app.click("Sort the mail ·")
        fun status(id: String) = host.bots.getValue(botId)["work"]!!.jsonArray.map { it.jsonObject }.first { it["id"]!!.jsonPrimitive.content == id }["status"]!!.jsonPrimitive.content
        app.await("the cut-in on the computer") { status("t9") == "working" && status("t1") == "waiting" }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.WorkTimelineTest.rowActions"])
    fun aFailedTaskIsTriedAgainAWaitingOneGoesFirstAndADoneOneIsDropped() {
        val botId = host.addBot("Helper").getValue("id").toString().trim('"')
        host.setWork(botId, listOf(
            buildJsonObject { put("id", "t1"); put("title", "Draft the report"); put("status", "working"); put("thread", "th1") },
            buildJsonObject { put("id", "t2"); put("title", "Book the table"); put("status", "waiting") },
            buildJsonObject { put("id", "t3"); put("title", "Call the bank"); put("status", "waiting") },
            buildJsonObject { put("id", "t4"); put("title", "Sort the mail"); put("status", "failed"); put("endedAt", 1L) },
            buildJsonObject { put("id", "t5"); put("title", "Plan the trip"); put("status", "done"); put("endedAt", 1L) }))
        fun work() = host.bots.getValue(botId)["work"]!!.jsonArray.map { it.jsonObject }
        fun status(id: String) = work().firstOrNull { it["id"]!!.jsonPrimitive.content == id }?.get("status")?.jsonPrimitive?.content

        val app = PairedApp(host).start()
        app.openDetailsPage("Helper", "Work")
        app.await("Plan the trip")
        // First on the task behind the head of the line moves it ahead (it had sent dropWork, as every action past Stop and Cut in did).
        app.click("First")
        app.await("the task moved first") { work().first()["id"]!!.jsonPrimitive.content == "t3" }
        // Try again on the failed task runs it again.
        app.click("Try again")
        app.await("the retry on the computer") { status("t4") == "waiting" }
        // Drop on the done task's row takes it off the bot's work.
        // The rows move as the retried task rejoins the line, so the row and its Drop are read once they stand still.
        fun drop() = app.nodes().firstOrNull { "Plan the trip" in PairedApp.labels(it) }?.boundsInRoot?.let { row ->
            app.nodes().firstOrNull { "Drop" in PairedApp.labels(it) && it.boundsInRoot.center.y in row.top..row.bottom }
        }
        app.await("Drop on the done task's row") { drop() != null }
        drop()!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        app.await("the drop on the computer") { status("t5") == null }
        assertTrue(status("t2") == "waiting" && status("t1") == "working")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.WorkTimelineTest.allWork"])
    fun allWorkOnTheHomeOpensTheWorkingBotsTasks() {
        val botId = host.addBot("Helper").getValue("id").toString().trim('"')
        host.setWork(botId, listOf(
            buildJsonObject { put("id", "t1"); put("title", "Draft the report"); put("status", "working"); put("thread", "th1") },
            buildJsonObject { put("id", "t2"); put("title", "Book the table"); put("status", "waiting") },
            buildJsonObject { put("id", "t3"); put("title", "Plan the trip"); put("status", "done"); put("endedAt", 1L) }))
        // The home counts the live task (AllWork) on its button, which opens the sheet of every bot's work.
        val app = PairedApp(host).start()
        app.await("All work \u00b7 1")
        // It stands above the home bar, not under its Search.
        fun bounds(text: String) = app.nodes().last { SemanticsActions.OnClick in it.config && text in PairedApp.labels(it) }.boundsInRoot
        assertTrue("${bounds("All work \u00b7 1")} over ${bounds("Search")}", bounds("All work \u00b7 1").bottom <= bounds("Search").top)
        // The sheet's working orb animates: frames wait for the looper's clock (as openDetailsPage's do).
        ShadowChoreographer.setPaused(true)
        app.click("All work \u00b7 1")
        app.await("Draft the report")
        assertTrue(app.texts().toString(), "Work" in app.texts())
        // A bot's block is one card (ScreenContentLambda3 kind 3): its threads, then its box, without the Work page's
        // section titles or its recent work.
        val texts = app.texts()
        assertTrue(texts.toString(), "Book the table" in texts && "Plan the trip" !in texts && "Threads" !in texts && "Event box" !in texts)
    }
}
