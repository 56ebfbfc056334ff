package com.bralafen.android

import androidx.compose.ui.semantics.SemanticsProperties
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account sheet's settings (the first commit's SettingsView) from MainActivity with a paired computer: the
 * last card (ComputerScreenRows kind 8) and the developer card it unlocks, the office scene's link row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class SettingsSheetTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /**
     * Ten taps on App version unlock the developer settings (ActionDispatcher3 kind 27); their Start over row
     * (ComposeLambda3 kind 23) asks first, and its confirm (SignInAction's dialog action) forgets the computer.
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.SettingsSheetTest.tenTapsOnTheVersionUnlockStartOver"])
    fun tenTapsOnTheVersionUnlockStartOver() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.await("Report an issue")
        assertTrue("Start over" !in app.texts())
        repeat(10) { app.click("App version") }
        app.click("Start over")
        app.await("Start over?")
        app.click("Start over")
        app.await("the welcome") { "Desk" !in app.texts() && "Account" !in app.texts() }
        assertTrue(app.activity.getSharedPreferences("bralafen-settings", 0).getBoolean("developerSettingsUnlocked", false))
    }

    /** A screen reader meets a settings card's title (the first commit's SectionHeading) as a heading of its own. */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.SettingsSheetTest.aCardsTitleIsAHeading"])
    fun aCardsTitleIsAHeading() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.await("Report an issue")
        val title = app.nodes().singleOrNull { PairedApp.labels(it) == listOf("Chat") }
        assertTrue(app.nodes().map(PairedApp::labels).toString(), title != null && SemanticsProperties.Heading in title.config)
    }

    /**
     * The developer card: a refused load's Retry (FieldContent kind 13) loads it again; the provider's source
     * (SettingsRowsLambda kind 1); a URL typed in its API Base URL row (RoutineEditorContent kind 5) and a key in its
     * API Key field (SettingsFieldsContent kind 2), saved, are the computer's provider.
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.SettingsSheetTest.theDeveloperCardSavesAnApiBaseUrl"])
    fun theDeveloperCardSavesAnApiBaseUrl() {
        host.refused["inferenceProvider"] = "The computer didn't answer."
        val app = PairedApp(host).start()
        app.click("Account")
        app.await("Report an issue")
        repeat(10) { app.click("App version") }
        app.await("Retry")
        host.refused.remove("inferenceProvider")
        app.click("Retry")
        app.await("Official default")
        app.await("API Base URL")
        app.type("https://models.example.org", "api.anthropic.com")
        app.type("sk-test", "API Key")
        app.click("Save")
        app.await("the computer's provider") { host.inferenceUrl == "https://models.example.org" && host.inferenceKey == "sk-test" }
        app.await("Custom override")
    }

    /**
     * The Office scene row (ScreenContentLambda7 kind 10) opens its page: a web view of the scene's asset
     * (MultiActionLambda2 kind 3) handed the computer's bots (kind 4); Back returns to the settings.
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.SettingsSheetTest.theOfficeSceneOpensFromItsRow"])
    fun theOfficeSceneOpensFromItsRow() {
        host.addBot("Scout")
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Office scene")
        app.await("the office scene's page") { "Usage analytics" !in app.texts() }
        fun web(view: android.view.View): android.webkit.WebView? = view as? android.webkit.WebView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { web(group.getChildAt(it)) } }
        val scene = shadowOf(windowRoots().firstNotNullOf(::web))
        assertTrue(scene.lastLoadDataWithBaseURL.data.contains("officeSceneUpdate"))
        assertTrue(scene.lastEvaluatedJavascript.contains("\"name\":\"Scout\""))
        app.back()
        app.await("Office scene")
    }

    /**
     * Widgets & live updates, under the previews of a task's phases: the Delegated tasks switch (StoreActionLambda kind 1) turns the task notifications off; with notifications not allowed, Open settings opens Android's (ContextAction kind 9).
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.SettingsSheetTest.theTaskNotificationsSwitchTurnsThemOff"])
    fun theTaskNotificationsSwitchTurnsThemOff() {
        val app = PairedApp(host).start()
        app.click("Account")
        app.click("Widgets & live updates")
        // Each phase's preview and caption (GalleryPhaseFunction kinds 0 and other).
        app.await("When a task needs you")
        app.click("Delegated tasks")
        app.await("the switch saved") { !app.accounts.state.value.tasks }
        assertFalse(app.activity.getSharedPreferences("bralafen-push", 0).getBoolean("tasks", true))
        app.click("Open settings")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app.activity).nextStartedActivity?.action)
    }
}
