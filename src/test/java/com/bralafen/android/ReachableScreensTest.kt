package com.bralafen.android

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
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

/**
 * The screens a user reaches from the home of the paired start open by taps, each without an error
 * in composition (every wait of PairedApp fails when composition threw). Each test has a sandbox of its
 * own (the instrumented package only sets it apart): a second start of MainActivity in one sandbox trips
 * over what the first left in statics (see ShareIntoTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class ReachableScreensTest {
    private val host = pairedStandIn()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.theHomeHeadersSheetsOpen"])
    fun theHomeHeadersSheetsOpen() {
        val app = PairedApp(host).start()
        // The marketplace asks the computer: its connection is up once the bots were listed.
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        // A long press on the heading of the only computer (nothing to reorder) opens no empty menu over the home.
        val shown = app.nodes().size
        app.longClick("Desk")
        app.idle()
        assertEquals(shown, app.nodes().size)
        // The computer's heading: New opens its menu, whose New bot opens the new bot sheet.
        app.click("New")
        app.click("New bot")
        app.await("Name your bot")
        app.back()
        app.click("Apps")
        app.await("GitHub")
        app.back()
        app.click("Search")
        app.type("Hello")
        app.await("Clear search")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.aBotsChatAndDetailsOpen"])
    fun aBotsChatAndDetailsOpen() {
        val app = PairedApp(host).start()
        app.click("Scout")
        app.await("Message Scout")
        app.click("view details")
        app.click("Edit")
        app.await("Workspace")
        assertTrue(app.texts().any { it.contains("Scout") })
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.theAccountAndItsSettingsOpen"])
    fun theAccountAndItsSettingsOpen() {
        val app = PairedApp(host).start()
        app.click("Account")
        // The account menu's settings are SettingsView's (appearance, language, ...).
        app.await("Only changes appearance on this device.")
        assertTrue(app.texts().any { it.startsWith("Choose the language") })
        // Its appearance page: the theme tiles (their colours animate as one is picked).
        app.click("Appearance")
        app.click("Dark")
        app.await("the dark theme chosen") { app.texts().contains("Light") && app.texts().contains("Dark") }
        app.idle(500)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.anExamStartsFromItsSuite"])
    fun anExamStartsFromItsSuite() {
        val app = PairedApp(host).start()
        app.openDetailsPage("Helper", "Exams")
        app.click("Errands")
        app.click("Start exam")
        app.click("Start")
        app.await("the computer's sitting") { host.sittings.isNotEmpty() }
        app.await("Running")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.aGroupChatIsMadeFromTheHeading"])
    fun aGroupChatIsMadeFromTheHeading() {
        val app = PairedApp(host).start()
        app.await("the computer's connection") { host.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
        app.click("New")
        app.click("New group chat")
        // The sheet's bots panel (BotsPanelContent kind 1): the tiles, then the turn-taking hint.
        app.await("Everyone answers in turn unless you @mention someone.")
        app.click("Scout")
        app.click("Helper")
        app.click("Create")
        app.await("the group on the computer") { host.calls.any { it.first == "createBot" && "group" in it.second.toString() } }
        // The new group's chat opens; its header's view details (ActionRunner2 kind 12) opens the group's editor
        // (EditTargetLambda: the group's draft).
        app.await("Message Scout, Helper")
        app.click("view details")
        app.await("Save Group Chat")
        // Deleting it from there (DeleteBotBlock) closes its chat.
        app.click("Delete group chat")
        app.click("Delete")
        app.await("the group deleted on the computer") { host.calls.any { it.first == "deleteBot" } }
        app.await("back on the home") { app.texts().none { it.startsWith("Message Scout") } && "New" in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.aGroupChatWithoutBotsAsksForABotFirst"])
    fun aGroupChatWithoutBotsAsksForABotFirst() {
        // A computer with no bots: the new group sheet has no tiles to pick from.
        val empty = HostStandIn(name = "Desk").start()
        try {
            val app = PairedApp(empty).start()
            app.await("the computer's connection") { empty.calls.any { it.first == "bots" } && "Offline" !in app.texts() }
            app.click("New")
            app.click("New group chat")
            app.await("No bots yet. Create a bot first.")
            app.await("Everyone answers in turn unless you @mention someone.")
        } finally {
            empty.close()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.aProjectFolderIsPickedFromTheWorkspaceMenu"])
    fun aProjectFolderIsPickedFromTheWorkspaceMenu() {
        val app = PairedApp(host).start()
        app.await("Helper")
        app.click("Helper")
        app.click("view details")
        app.click("Edit")
        // The settings page's workspace row: its menu (Own folder, Choose project folder…).
        app.click("Workspace")
        app.click("Choose project folder…")
        app.click("Browse other folders")
        app.click("projects")
        app.await("the folder listed") { host.calls.any { it.first == "listDirs" && "/home/desk/projects" in it.second.toString() } }
        app.click("Use this folder")
        app.await("the bot's folder on the computer") {
            host.calls.any { it.first == "updateBot" && "\"cwd\":\"/home/desk/projects\"" in it.second.toString() }
        }
        // The folder is saved once, with the bot's own avatar (the stand-in's Helper has none: the default); a draft
        // read back with another avatar saved it again.
        app.idle(2500)
        val updates = host.calls.filter { it.first == "updateBot" }.map { it.second.toString() }
        assertEquals(1, updates.size)
        assertTrue(updates.all { "\"avatarColor\":\"pink\"" in it && "\"avatarShape\":\"bralafen\"" in it })
        // Back to its own folder: the computer is told (an empty cwd).
        app.click("Workspace")
        app.click("Own folder")
        app.await("the bot's own folder on the computer") { host.calls.any { it.first == "updateBot" && "\"cwd\":\"\"" in it.second.toString() } }
        // The computer keeps the folder picked (selectWorkspace) among its recent workspaces, where the picker opens.
        app.click("Workspace")
        app.click("Choose project folder…")
        app.await("/home/desk/projects")
        app.click("projects")
        app.click("Use this folder")
        app.await("the recent folder picked again") { host.calls.count { it.first == "updateBot" && "\"cwd\":\"/home/desk/projects\"" in it.second.toString() } == 2 }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.thePairingPageStartsTheCamera"])
    fun thePairingPageStartsTheCamera() {
        // A phone with a camera, allowed: Add a computer's scan step starts the QR camera (CameraX over Camera2).
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(application.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        org.robolectric.Shadows.shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA)
        val app = PairedApp(host).start().apply { openComputers() }
        app.click("Add a computer")
        app.click("Scan the pairing code")
        // Robolectric's phone has no camera device: the page says so under the field (QrViewfinder's onError).
        app.await("No available camera can be found.")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.anAgentsInstallerOpensItsTerminal"])
    fun anAgentsInstallerOpensItsTerminal() {
        // Helper's agent is not installed on the computer; its chat asks to connect it.
        host.backends.getValue("claude").installed = false
        val botId = host.bots.values.first { it["name"]?.jsonPrimitive?.content == "Helper" }.getValue("id").jsonPrimitive.content
        val app = PairedApp(host).start()
        ShadowChoreographer.setPaused(true)
        app.click("Helper")
        host.ask(botId, "notice", buildJsonObject {
            put("connectionRequest", buildJsonObject {
                put("kind", "agent"); put("status", "pending"); put("title", "Claude Code"); put("botId", botId); put("backend", "claude")
            })
        })
        app.click("Sign in")
        app.await("Runs the official installer on Desk.")
        // The install step's setup terminal: its header's copy button is the first commit's (BotScreenLambda kind 9).
        app.click("Install")
        app.await("Copy selection")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ReachableScreensTest.theLiveUpdatesGalleryOpens"])
    fun theLiveUpdatesGalleryOpens() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Widgets & live updates")
        app.await("While a bot works on a task")
        // The gallery's choice between the live update and the status bar chip; each label sits in the middle of its segment.
        val label = ownNodes().single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Status bar" } == true }
        assertEquals(label.parent!!.boundsInRoot.center.x, label.boundsInRoot.center.x, 1f)
        app.click("Status bar")
        app.await("the status bar previews") { "Sorting this week's invoices" !in app.texts() }
        // The working chip's time reads white on its blue, as the other chips' words do.
        val elapsed = ownNodes().single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.matches(Regex("4:\\d\\d")) } == true }
        val layouts = mutableListOf<TextLayoutResult>()
        elapsed.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(Color.White, layouts.single().layoutInput.style.color)
    }
}
