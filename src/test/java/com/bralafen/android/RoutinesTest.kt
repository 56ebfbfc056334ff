package com.bralafen.android

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.bralafen.stubs.HostStandIn
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.shadows.ShadowChoreographer

/** Routines against the computer stand-in, which keeps each bot's routines and answers their schedule and webhook. */
@RunWith(RobolectricTestRunner::class)
// Each test a sandbox of its own (its instrumented package only sets it apart): MainActivity starts there.
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class RoutinesTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RoutinesTest.aRoutineWrittenInTheEditorIsListedThenShownWithItsWebhook"])
    fun aRoutineWrittenInTheEditorIsListedThenShownWithItsWebhook() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()

        // The routines page, reached from the bot's details; New routine opens the editor, whose schedule the computer loads.
        app.openDetailsPage("Helper", "Routines")
        app.click("New routine")
        app.await("Repeat: Daily")
        // The repeat picker's anchor shows its choice: ChoicePicker hands it a transparent colour, which drew it unseen.
        val daily = ownNodes()
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Daily" } && SemanticsActions.GetTextLayoutResult in n.config }
        val layouts = mutableListOf<TextLayoutResult>().also { daily.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
        assertTrue("the repeat drawn transparent", layouts.single().layoutInput.style.color.alpha > 0f)
        app.type("Morning news", "Morning summary")
        app.type("Sum up the news.", "Describe what")
        // A weekly repeat, checked again with the computer.
        app.click("Repeat: Daily")
        app.tapMenu("Weekly")
        app.await("Every week")
        // Its time zone, picked from the zone picker.
        app.click("Time zone: ")
        app.type("Paris", "Search time zones")
        app.click("Europe/Paris")
        app.await("Time zone: Europe/Paris")
        app.click("Create routine")

        // Saved on the computer as written, and listed with the computer's line for its schedule.
        app.await("the routine saved") { host.routines[botId].orEmpty().isNotEmpty() }
        val saved = host.routines.getValue(botId).single()
        assertEquals("Sum up the news.", saved.getValue("instruction").jsonPrimitive.content)
        assertEquals("Europe/Paris", saved.getValue("triggers").jsonArray.single().jsonObject.getValue("schedule").jsonObject.getValue("zone").jsonPrimitive.content)
        app.await("Morning news")
        assertTrue(app.texts().toString(), "Every week" in app.texts())

        // New and with a webhook, its dialog opens by itself: its instructions and its webhook.
        app.await("up the news.")
        app.await("the webhook") { app.texts().any { it.startsWith(host.url) } }

        // Its switch, read out under its name, pauses it on the computer.
        app.nodes().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Morning news") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.await("the routine paused") { host.routines.getValue(botId).single()["enabled"]?.jsonPrimitive?.content == "false" }
        app.await("Paused")

        // Edit opens it in the editor with its schedule loaded back.
        app.click("Edit")
        app.await("Save changes")
        app.await("Repeat: Weekly")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RoutinesTest.aRoutineNoticeOpensItsRoutine"])
    fun aRoutineNoticeOpensItsRoutine() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        host.routines[botId] = CopyOnWriteArrayList(listOf("Morning news" to "Sum up the news.", "Evening digest" to "Gather the day.").mapIndexed { i, (name, instruction) ->
            buildJsonObject { put("id", "routine-$i"); put("name", name); put("instruction", instruction); put("schedule", "Every day") }
        })
        host.entries.add(buildJsonObject {
            put("id", "entry-run"); put("seq", 1); put("botId", botId); put("rev", 1); put("kind", "notice"); put("createdAt", System.currentTimeMillis())
            put("data", buildJsonObject { put("text", "Evening digest ran"); put("routineId", "routine-1"); put("runId", "run-1") })
        })
        val app = PairedApp(host).start()

        // The notice's tap opens the bot's Routines page on that routine: its dialog, with its instructions.
        app.await("Helper")
        ShadowChoreographer.setPaused(true)
        app.click("Helper")
        app.click("Evening digest ran")
        app.await("Morning news")
        app.await("Delete routine")
        assertTrue(app.texts().toString(), app.texts().any { "the day." in it } && app.texts().none { "the news." in it })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RoutinesTest.aFollowUpIsShownWhenDueAndCancelled"])
    fun aFollowUpIsShownWhenDueAndCancelled() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        host.followUps[botId] = CopyOnWriteArrayList(listOf(buildJsonObject {
            put("id", "follow-1"); put("botId", botId); put("at", System.currentTimeMillis() - 60_000); put("note", "Check the invoice")
        }))
        val app = PairedApp(host).start()

        app.openDetailsPage("Helper", "Routines")
        app.await("Check the invoice")
        app.await("Follow-up due now")
        app.click("Cancel")
        app.await("the follow-up cancelled on the computer") { host.followUps.getValue(botId).isEmpty() }
        app.await("gone from the page") { "Check the invoice" !in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RoutinesTest.aListingTheComputerRefusesShowsItsErrorInPlaceOfTheSpinner"])
    fun aListingTheComputerRefusesShowsItsErrorInPlaceOfTheSpinner() {
        host.addBot("Helper")
        host.refused["routines"] = "Routines are off on this computer."
        val app = PairedApp(host).start()

        app.openDetailsPage("Helper", "Routines")
        // Once in the chat's line under its intro (the store's error), once in the page's place of its spinner.
        app.await("the refusal on the page") { app.texts().count { it == "Routines are off on this computer." } == 2 }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RoutinesTest.anEditedRoutineKeepsItsScheduleWhenTheScheduleDidNotLoad"])
    fun anEditedRoutineKeepsItsScheduleWhenTheScheduleDidNotLoad() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val weekly = buildJsonObject { put("kind", "calendar"); put("zone", "Europe/Paris"); put("calendarStyle", "weekly") }
        host.routines[botId] = CopyOnWriteArrayList(listOf(buildJsonObject {
            put("id", "routine-0"); put("name", "Morning news"); put("instruction", "Sum up the news."); put("schedule", "Every week")
            put("triggers", kotlinx.serialization.json.JsonArray(listOf(buildJsonObject { put("schedule", weekly) })))
        }))
        host.refused["routineSchedule"] = "The computer didn't answer."
        val app = PairedApp(host).start()

        app.openDetailsPage("Helper", "Routines")
        // Its name (not its switch, read out under the same name) opens its dialog; Edit, the editor.
        app.nodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Morning news" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        app.await("Delete routine")
        app.click("Edit")
        app.await("Save changes")
        app.await("The computer didn't answer.")
        // Save waits for the schedule: saved now, the editor's placeholder (daily, the phone's zone) would replace the weekly one.
        val save = app.nodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Save changes" } }
        assertTrue("Save enabled with no schedule loaded", SemanticsProperties.Disabled in save.config)
    }
}
