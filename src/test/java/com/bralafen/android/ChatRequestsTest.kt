package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the computer asks in a bot's chat, answered there: a permission and a decision, a handoff. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ChatRequestsTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatRequestsTest.requests"])
    fun aPermissionIsAllowedAndADecisionPickedAndTheComputerGetsEach() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        host.ask(botId, "permission", buildJsonObject {
            put("title", "Run the tests")
            put("toolKind", "execute")
            put("options", JsonArray(listOf(
                buildJsonObject { put("optionId", "once"); put("name", "Allow once"); put("kind", "allow_once") },
                buildJsonObject { put("optionId", "no"); put("name", "Deny"); put("kind", "reject_once") },
            )))
        })
        app.click("Allow once")
        app.await("the permission's answer") { host.answers.any { it.first == "respondPermission" } }
        // Using single means a second respondPermission call fails the test; optionId carries the
        // option's id, not its label.
        assertEquals("once", host.answers.single { it.first == "respondPermission" }.second.getValue("optionId").jsonPrimitive.content)

        host.ask(botId, "notice", buildJsonObject {
            put("decision", true)
            put("question", "Which table?")
            put("choices", JsonArray(listOf(JsonPrimitive("By the window"), JsonPrimitive("On the terrace"))))
        })
        app.click("On the terrace")
        app.await("the decision's answer") { host.answers.any { it.first == "respondDecision" } }
        // Unlike the permission, the decision's answer sends the chosen label itself as option.
        assertEquals("On the terrace", host.answers.single { it.first == "respondDecision" }.second.getValue("option").jsonPrimitive.content)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ChatRequestsTest.handoff"])
    fun aHandoffIsEditedThenKept() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        app.click("Helper")
        host.ask(botId, "notice", buildJsonObject {
            put("text", "Starting fresh")
            put("handoff", buildJsonObject { put("status", "draft"); put("text", "Carry the plan") })
        })
        // The handoff card (PricesKt.HandoffCardRow) opens its editor: BotScreenLambda kind 2's card and its field.
        app.click("Edit what it carries")
        app.await("Your next message starts a fresh conversation that begins with this.")
        app.type("Carry the plan and the notes ", "Carry the plan")
        app.click("Save")
        app.await("the edit") { host.answers.any { it.first == "editHandoff" } }
        // The field was typed with a trailing space, and the computer is expected to receive the
        // text without it.
        assertEquals("Carry the plan and the notes", host.answers.single { it.first == "editHandoff" }.second.getValue("text").jsonPrimitive.content)
        // Keep this conversation sends its own keepConversation call; only the call's arrival is
        // checked, not its body.
        app.click("Keep this conversation")
        app.await("the kept conversation") { host.answers.any { it.first == "keepConversation" } }
    }
}
