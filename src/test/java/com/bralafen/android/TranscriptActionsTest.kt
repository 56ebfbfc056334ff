package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The transcript's rows acting on taps: a failed routine run's "Try again", a call line's call sheet, a
 * message's artifact card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class TranscriptActionsTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** Puts a notice with [data] into [botId]'s chat on the computer. */
    private fun notice(botId: String, id: String, data: JsonObject) {
        host.entries.add(buildJsonObject {
            // seq is one past the current count, so entries added in turn are numbered 1, 2, 3;
            // the first notice in an empty list gets seq 1.
            put("id", id); put("seq", host.entries.size + 1); put("botId", botId); put("rev", 1)
            put("kind", "notice"); put("data", data); put("createdAt", System.currentTimeMillis())
        })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TranscriptActionsTest.aFailedRoutineRunIsTriedAgain"])
    fun aFailedRoutineRunIsTriedAgain() {
        // The bot's id is read as the primitive's content, without JSON quotes, so it compares
        // equal to the botId the app sends back.
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        notice(botId, "entry-run", buildJsonObject {
            put("text", "Morning brief failed"); put("routineId", "routine-1"); put("runId", "run-1"); put("status", "failed")
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        app.await("Morning brief failed")
        app.click("Try again")

        // The retry must name the run, so the body is expected to carry runId "run-1" rather than
        // the notice's routineId.
        app.await("the retry at the computer") { host.calls.any { it.first == "retryRoutineRun" } }
        val body = host.calls.first { it.first == "retryRoutineRun" }.second.jsonObject
        assertEquals(botId, body.getValue("botId").jsonPrimitive.content)
        assertEquals("run-1", body.getValue("runId").jsonPrimitive.content)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TranscriptActionsTest.aCallLineOpensItsCall"])
    fun aCallLineOpensItsCall() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        notice(botId, "entry-call", buildJsonObject {
            put("text", "Call with Helper"); put("call", "call-7")
            // The notice carries the call's lines itself; the awaits below check that both lines
            // appear on the sheet.
            putJsonArray("transcript") {
                addJsonObject { put("from", "user"); put("text", "What is on today?") }
                addJsonObject { put("from", "voice"); put("text", "Two meetings and a lunch.") }
            }
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        app.click("Call with Helper")

        // The sheet finds the call line's entry by its id and asks the computer for that call's lines.
        app.await("Two meetings and a lunch.")
        app.await("What is on today?")
        app.await("the call's lines asked for") { host.calls.any { it.first == "callEntries" } }
        // The callId asked for is the notice's call value, call-7, not the entry's own id.
        assertEquals("call-7", host.calls.first { it.first == "callEntries" }.second.jsonObject.getValue("callId").jsonPrimitive.content)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TranscriptActionsTest.anArtifactCardOpensItsArtifact"])
    fun anArtifactCardOpensItsArtifact() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val artifact = buildJsonObject { put("id", "art-1"); put("botId", botId); put("title", "Trip plan"); put("updatedAt", 1L); put("size", 16) }
        host.artifacts["art-1"] = artifact to "<p>Trip plan</p>"
        host.entries.add(buildJsonObject {
            // seq is fixed at 1 here because this is the only entry in the chat.
            put("id", "entry-art"); put("seq", 1); put("botId", botId); put("rev", 1); put("kind", "agent")
            put("data", buildJsonObject { put("text", "Here is the plan."); put("final", true); put("artifact", artifact) })
            put("createdAt", System.currentTimeMillis())
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        app.await("Here is the plan.")
        // The card loads its page from the computer, and a tap opens the artifact.
        app.await("the artifact loaded") { host.calls.any { it.first == "artifact" } }
        app.click("Trip plan")
        app.await("Share artifact")
        // The card and the opened artifact each show the page the computer sent.
        fun views(view: android.view.View): List<ArtifactView> = (view as? ArtifactView)?.let(::listOf)
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty()
        app.await("the artifact's page in the card and the opened artifact") {
            // views walks each window root depth first and collects every ArtifactView. A count of
            // exactly 2 loaded with the page means the card and the opened artifact each got the
            // HTML through loadDataWithBaseURL.
            windowRoots().flatMap(::views).count { org.robolectric.Shadows.shadowOf(it).lastLoadDataWithBaseURL?.data == "<p>Trip plan</p>" } == 2
        }
    }
}
