package com.bralafen.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.android.design.OverlayRoot
import com.bralafen.stubs.HostStandIn
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A bot's dev servers and the network sheet (from MainActivity's computers screen) against the computer stand-in, which keeps the servers, their log lines and its network view. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class DevServersTest {
    private val host = HostStandIn(name = "Desk").start()

    private lateinit var accounts: AccountStore

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        host.close()
    }

    @Test
    fun aDevServerIsStoppedFromItsMenuAndItsLogsShow() {
        val store = connect()
        val botId = host.addBot("Helper")["id"]!!.jsonPrimitive.content
        host.setDevServers(botId, listOf(
            Json.parseToJsonElement("""{"id":"web","name":"web","command":"npm run dev","status":"running"}""").jsonObject,
            Json.parseToJsonElement("""{"id":"api","name":"api","status":"failed","exitCode":1}""").jsonObject,
        ))
        host.devServerLogs[listOf(botId, "web")] = java.util.concurrent.CopyOnWriteArrayList(listOf("Listening on 5173"))
        await { store.state.value.bots.any { it.id == botId && it.devServers.size == 2 } }

        // The bot's dev servers section, as its computer tab shows it. Frames wait for the looper's
        // clock: the menu's popup polls its place on every frame.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state by store.state.collectAsState()
            OverlayRoot { DevServersSection(state.bots.first { it.id == botId }, store) }
        }
        await { texts().containsAll(listOf("web", "Running", "api", "Failed to start")) }

        // Stop, from web's menu: the computer stops it, the row says so and the menu's window is gone.
        val windows = roots().size
        click { "More actions for web" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        await { "Stop" in texts() }
        click { "Stop" in texts(it) }
        await { "Stopped" in texts() && roots().size == windows }
        assertEquals(Json.parseToJsonElement("""{"botId":"$botId","id":"web"}"""), host.calls.last { it.first == "devServerStop" }.second)

        // A tap on the stopped server opens its logs: the lines the computer keeps.
        click { "web" in texts(it) && "Stopped" in texts(it) }
        await { "Listening on 5173\n[stopped]" in texts() }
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
        assertTrue("Home lab" in app.texts())
    }

    /** A store connected to the stand-in, as the app's account store opens it. */
    private fun connect(): AppStore {
        accounts = connectAccounts(host)
        return checkNotNull(accounts.store(host.id))
    }

    /** Runs the main looper, its clock keeping up with real time, until [done], at most ten seconds. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out: ${texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun click(which: (SemanticsNode) -> Boolean) =
        nodes().first { which(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = nodes().flatMap(::texts)

    /** The nodes of every window, the activity's and the menus' popups. */
    private fun nodes(): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        fun find(view: View) {
            if (view is RootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        roots().forEach(::find)
        return nodes
    }

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        return (roots as List<*>).map { it as View }
    }
}
