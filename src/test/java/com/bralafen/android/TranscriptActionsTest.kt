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

/** The transcript's notices acting on taps: a failed routine run's "Try again", a call line's call sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class TranscriptActionsTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** Puts a notice with [data] into [botId]'s chat on the computer. */
    private fun notice(botId: String, id: String, data: JsonObject) {
        host.entries.add(buildJsonObject {
            put("id", id); put("seq", host.entries.size + 1); put("botId", botId); put("rev", 1)
            put("kind", "notice"); put("data", data); put("createdAt", System.currentTimeMillis())
        })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TranscriptActionsTest.aFailedRoutineRunIsTriedAgain"])
    fun aFailedRoutineRunIsTriedAgain() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        notice(botId, "entry-run", buildJsonObject {
            put("text", "Morning brief failed"); put("routineId", "routine-1"); put("runId", "run-1"); put("status", "failed")
        })
        val app = PairedApp(host).start()
        app.click("Helper")
        app.await("Morning brief failed")
        app.click("Try again")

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
        assertEquals("call-7", host.calls.first { it.first == "callEntries" }.second.jsonObject.getValue("callId").jsonPrimitive.content)
    }
}
