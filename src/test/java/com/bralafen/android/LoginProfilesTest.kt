package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * An agent's login profiles, reached as a user reaches the agent's sheet: the chat's card asking to sign
 * the agent in ("Sign in"). The computer stand-in keeps the profiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.LoginProfilesTest"])
class LoginProfilesTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun profilesAreAddedByApiKeyAndByAccountRenamedAndRemoved() {
        val botId = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val claude = host.backends.getValue("claude")
        val app = PairedApp(host).start()
        ShadowChoreographer.setPaused(true)
        app.click("Helper")
        host.ask(botId, "notice", buildJsonObject {
            put("connectionRequest", buildJsonObject {
                put("kind", "agent"); put("status", "pending"); put("title", "Claude Code")
                put("botId", botId); put("backend", "claude")
            })
        })
        app.click("Sign in")
        app.await("Login profiles")
        // The card stands in the sheet's scrolling form under the sign-in steps, where a user sees it.
        app.await("the card on the screen") { app.nodes().any { "Add API key" in PairedApp.labels(it) && it.boundsInRoot.height > 0 } }

        // Add API key: the new profile's keys form opens; its key is saved and the sheet lists it.
        app.click("Add API key")
        app.await("Sign in with")
        app.type("sk-test", "value")
        app.click("Save")
        app.await("API key · ANTHROPIC_API_KEY")
        // The unnamed key profile's row: its name ("API key") and its Edit keys action (ScreenContentLambda8 kind 2).
        assertTrue(app.texts().containsAll(listOf("API key", "Edit keys")))
        val profileId = claude.profiles.single().getValue("id").jsonPrimitive.content
        assertEquals(mapOf("ANTHROPIC_API_KEY" to "sk-test"), claude.profileKeys[profileId])

        // Rename: the profile's pencil opens the name dialog.
        app.click("Rename login profile") // the last one: the new profile's
        app.await("Login profile name")
        app.type("Work key", "Login profile name")
        app.click("Save")
        app.await("Work key")
        assertEquals("Work key", claude.profiles.single()["name"]?.jsonPrimitive?.content)

        // Remove.
        app.click("Remove login profile")
        app.await("the profile removed") { claude.profiles.isEmpty() }
        app.await("the row gone") { "Work key" !in app.texts() }
        assertFalse(app.texts().any { it.startsWith("API key ·") })

        // Add account (its option row says where it signs in): a new account profile signs in in the computer's
        // browser (the stand-in takes it as done).
        app.await("Signs in another ${claude.name} account in a browser on Desk.")
        app.click("Add account")
        app.await("the account signed in") { claude.profiles.singleOrNull()?.get("signedIn")?.jsonPrimitive?.content == "true" }
        app.await("the row signed in") { "Signed in" in app.texts() }
    }
}
