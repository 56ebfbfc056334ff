package com.bralafen.android

import android.content.ClipboardManager
import android.content.Intent
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A connector sign-in that shows a code, started by taps (Apps, Apps & skills, the connector's key) against the
 * computer stand-in: the prompt at the app's root (StoreAction kinds 3 and 4) shows the code, "Copy and open"
 * copies it and opens the sign-in page, and the computer confirms the sign-in. A connector and a skill are removed there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ConnectorSignInCodeTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ConnectorSignInCodeTest"])
    fun copyAndOpenCopiesTheCodeOpensThePageAndTheSignInFinishes() {
        host.installedConnectors.add(buildJsonObject {
            put("id", "github"); put("name", "GitHub"); put("kind", "remote"); put("registryName", "github")
            put("auth", "signedOut"); put("canSignIn", true)
        })
        val app = PairedApp(host).start()
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        app.click("Apps")
        app.click("Apps & skills")
        app.click("Sign in to GitHub")
        app.await("the code asked") { host.connectorCodes["github"] != null }
        val code = host.connectorCodes.getValue("github")
        app.await(code)

        app.click("Copy and open")
        val application = RuntimeEnvironment.getApplication()
        app.await("the sign-in page opened") { shadowOf(application).peekNextStartedActivity() != null }
        val page = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://github.com/device", page.dataString)
        val clip = application.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()
        assertEquals(code, clip)

        // The phone polls the computer until it confirms; the prompt is gone.
        val store = checkNotNull(app.accounts.store(host.id))
        app.await("the connector signed in") { store.state.value.plugins?.connectors?.single()?.auth == "signedIn" }
        assertEquals(JsonPrimitive("signedIn"), host.installedConnectors.single()["auth"])
        app.await("the prompt closed") { code !in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ConnectorSignInCodeTest.removal"])
    fun aConnectorAndASkillAreRemovedFromTheInstalledList() {
        // Each row's trash asks first; Remove takes the connector (and its saved keys) or the skill off the computer.
        host.installedConnectors.add(buildJsonObject { put("id", "files"); put("name", "Files"); put("kind", "local"); put("command", "npx files") })
        host.connectorCredentials["files"] = buildJsonObject { put("ROOT", "/home") }
        host.installedSkills.add(buildJsonObject { put("id", "tidy"); put("name", "Tidy"); put("description", "Sorts files."); put("source", "local"); put("path", "skills/tidy") })
        host.installedSkills.add(buildJsonObject { put("id", "sort"); put("name", "Sort"); put("description", "Sorts mail."); put("source", "local"); put("path", "skills/sort") })
        val app = PairedApp(host).start()
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        app.click("Apps")
        app.click("Apps & skills")
        app.click("Remove Files")
        app.await("Bots lose this app, and the keys saved for it are deleted.")
        app.click("Remove")
        app.await("the connector gone") { "Remove Files" !in app.texts() }
        assertTrue(host.installedConnectors.isEmpty() && host.connectorCredentials.isEmpty())
        app.click("Remove Tidy")
        app.click("Remove")
        app.await("the skill gone") { "Remove Tidy" !in app.texts() }
        // One the computer no longer holds: its refusal shows on the page (the first commit's error row).
        host.installedSkills.clear()
        app.click("Remove Sort")
        app.click("Remove")
        app.await("No such skill.")
    }
}
