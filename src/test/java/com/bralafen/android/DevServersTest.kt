package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A bot's dev servers (its details' Computer page) and the network sheet (the computers screen), from MainActivity against the computer stand-in, which keeps the servers, their log lines and its network view. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class DevServersTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    // A sandbox of its own for MainActivity's start, as ShareIntoTest.
    @Config(instrumentedPackages = ["com.bralafen.android.DevServersTest.devServer"])
    fun aDevServerIsStoppedOrRemovedFromItsMenuAndItsLogsShow() {
        val botId = host.addBot("Helper")["id"]!!.jsonPrimitive.content
        host.setDevServers(botId, listOf(
            Json.parseToJsonElement("""{"id":"web","name":"web","command":"npm run dev","status":"running"}""").jsonObject,
            Json.parseToJsonElement("""{"id":"api","name":"api","status":"failed","exitCode":1}""").jsonObject,
        ))
        host.devServerLogs[listOf(botId, "web")] = java.util.concurrent.CopyOnWriteArrayList(listOf("Listening on 5173"))

        // MainActivity with the paired computer; the bot's details, its Computer page.
        val app = PairedApp(host).start()
        app.openDetailsPage("Helper", "Computer")
        app.await("Failed to start")
        assertTrue(app.texts().containsAll(listOf("web", "Running", "api")))

        // Stop, from web's menu: the computer stops it, the row says so and the menu's window is gone.
        val windows = windowRoots().size
        app.tapMenu("More actions for web")
        app.tapMenu("Stop")
        app.await("the server stopped") { "Stopped" in app.texts() && windowRoots().size == windows }
        assertEquals(Json.parseToJsonElement("""{"botId":"$botId","id":"web"}"""), host.calls.last { it.first == "devServerStop" }.second)

        // Remove, from api's menu: the computer drops the server and its row goes.
        app.tapMenu("More actions for api")
        app.tapMenu("Remove")
        app.await("api removed") { "api" !in app.texts() && windowRoots().size == windows }

        // A tap on the stopped server opens its logs: the lines the computer keeps.
        app.click("Stopped")
        app.await("Listening on 5173\n[stopped]")
    }

    @Test
    // A sandbox of its own for MainActivity's start, as ShareIntoTest.
    @Config(instrumentedPackages = ["com.bralafen.android.DevServersTest.network"])
    fun theNetworkSheetShowsTheComputersNetworkView() {
        val botId = host.addBot("Helper")["id"]!!.jsonPrimitive.content
        // MainActivity with the paired computer; its computers screen from the account's menu.
        val app = PairedApp(host).start()
        app.openComputers()
        host.shareNetwork(Json.parseToJsonElement("""{"joined":true,"networks":[{"id":"n1","name":"Home lab",
            "computers":[{"name":"Desk","me":true,"agents":[{"id":"$botId","name":"Helper"}]}],
            "rules":[{"fromComputer":"*","fromAgent":"*","toAgent":"$botId","access":"ask"}]}]}""").jsonObject)

        // The computer card's Network row opens the sheet, which refreshes the view from the computer.
        app.click("Network")
        app.await("Ask: any bot on any computer → Helper")
        // The first commit's view (UiBlock kind 14): each network's card, its rules under their title, the shared footer.
        assertTrue(app.texts().containsAll(listOf("Home lab", "Who may message bots here", "Changes are made in Driftline's settings on the computer.")))
    }
}
