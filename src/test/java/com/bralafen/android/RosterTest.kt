package com.bralafen.android

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.bralafen.stubs.HostStandIn
import java.time.Duration
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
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
 * The home roster as a user meets it: the computer's heading, its sections and bots, made and moved by
 * touch. Each test starts MainActivity in a sandbox of its own (a second start in one sandbox trips over
 * the first's statics, see the README).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class RosterTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    private fun bot(name: String): String = host.addBot(name).getValue("id").jsonPrimitive.content

    /** MainActivity started, once the computer answers (its heading no longer says Offline). */
    private fun started(): PairedApp = PairedApp(host).start().apply { await("the computer online") { "Offline" !in texts() } }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.longRoster"])
    fun aLongRostersLastBotScrollsClearOfTheHomeBar() {
        val names = (1..30).map { "Bot $it" }
        names.forEach { bot(it) }
        val app = started()
        app.await("the roster") { app.texts().any { it in names } }
        // Scrolled as far as it goes: every row shown stands above the home bar's Search. The scroll animates
        // and rows still settle as the roster loads, so it scrolls again until the list can go no further
        // and its rows stand still.
        var before: List<Any>? = null
        app.await("the roster at its end") {
            val list = app.nodes().filter { SemanticsActions.ScrollBy in it.config }.maxBy { it.boundsInRoot.height }
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            if (range.value() < range.maxValue()) list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
            app.idle()
            val now = app.nodes().filter { node -> PairedApp.labels(node).any { it in names } }.map { it.boundsInRoot }
            (range.value() >= range.maxValue() && now == before).also { before = now }
        }
        val search = app.nodes().last { SemanticsActions.OnClick in it.config && "Search" in PairedApp.labels(it) }.boundsInRoot
        val rows = app.nodes().filter { node -> PairedApp.labels(node).any { it in names } }
        assertTrue(app.texts().toString(), rows.isNotEmpty())
        rows.forEach { assertTrue("${PairedApp.labels(it)} at ${it.boundsInRoot}, Search at $search", it.boundsInRoot.bottom <= search.top) }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.delete"])
    fun aBotIsDeletedFromItsMenu() {
        bot("Helper")
        bot("Scout")
        val app = started()
        app.await("Scout")
        // Back closes the bot's menu first, as it does a sheet or dialog, and leaves the roster.
        app.hold("Scout")
        app.await("Delete")
        app.back()
        app.await("the menu closed") { "Delete" !in app.texts() }
        assertTrue("Scout" in app.texts())
        app.hold("Scout")
        app.click("Delete")
        app.await("Delete Scout?")
        app.click("Delete bot and its conversation")
        app.await("the bot gone") { "Scout" !in app.texts() && host.bots.values.none { it.toString().contains("\"Scout\"") } }
        assertTrue("Helper" in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.readerMenu"])
    fun aScreenReadersLongPressOpensABotsMenu() {
        bot("Scout")
        val app = started()
        // A screen reader long-presses through the row's action (no finger, no drag) and gets the bot's menu.
        app.longClick("Scout")
        app.click("Delete")
        app.await("Delete Scout?")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.sections"])
    fun aSectionIsMadeFoldedRenamedAndRemoved() {
        bot("Helper")
        bot("Scout")
        val app = started()
        app.await("Scout")
        app.hold("Scout")
        app.click("Move to section")
        app.click("New section…")
        app.type("Work")
        app.click("Save")
        app.await("Work, 1 bot")
        app.await("the section sent") { host.calls.any { it.first == "updateBot" && it.second.toString().contains("\"Work\"") } }
        // Under the computer's heading: the named section with its bot, then the other bots' label.
        val shown = listOf("Desk", "Work, 1 bot", "Scout", "Bots", "Helper")
        assertEquals(shown, app.texts().filter { it in shown })

        app.click("Work, 1 bot")
        app.await("rows folded") { "Scout" !in app.texts() }
        app.click("Work, 1 bot")
        app.await("Scout")

        // The Bots label has no actions: a long press on it leaves the next touch to the section's menu.
        app.hold("Bots")
        app.hold("Work, 1 bot")
        app.click("Rename section…")
        app.type("Jobs")
        app.click("Save")
        app.await("Jobs, 1 bot")
        app.await("the rename sent") { host.calls.any { it.first == "renameSection" } }

        app.hold("Jobs, 1 bot")
        app.click("Remove section")
        app.await("section gone") { app.texts().none { it.startsWith("Jobs") } }
        assertTrue(app.texts().containsAll(listOf("Helper", "Scout")))
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.fold"])
    fun aFoldedComputerStaysFolded() {
        bot("Helper")
        // Folded before the start, as the heading's fold keeps it in the prefs.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bralafen-roster", 0)
        prefs.edit().putStringSet("foldedComputers", setOf(host.id)).commit()
        val app = started()
        app.await("the bots read") { host.calls.any { it.first == "bots" } }
        app.idle(500)
        assertTrue("Helper" !in app.texts())
        app.click("Desk")
        app.await("Helper")
        assertEquals(emptySet<String>(), prefs.getStringSet("foldedComputers", null))
        app.click("Desk")
        app.await("rows folded") { "Helper" !in app.texts() }
        assertEquals(setOf(host.id), prefs.getStringSet("foldedComputers", null))
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.foldedSection"])
    fun aFoldedSectionStaysFoldedWhenTheAppIsOpenedAgain() {
        bot("Helper")
        host.putSection(bot("Scout"), "Work")
        val app = started()
        app.click("Work, 1 bot")
        app.await("rows folded") { "Scout" !in app.texts() }
        // Opened again as after its process ended: a new MainActivity and account store over the same files.
        app.relaunch()
        app.await("the roster") { app.texts().containsAll(listOf("Work, 1 bot", "Helper")) }
        app.idle(500)
        assertTrue(app.texts().toString(), "Scout" !in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.heading"])
    fun theComputersHeadingSaysItsStateAndFoldsByItsAction() {
        bot("Helper")
        val app = started()
        app.await("Helper")
        // What a screen reader hears and offers on the heading: its name and status, Expanded, Collapse.
        val heading = app.nodes().single { "Desk, Online" in PairedApp.labels(it) }
        assertEquals("Expanded", heading.config[SemanticsProperties.StateDescription])
        heading.config[SemanticsActions.CustomActions].single { it.label == "Collapse" }.action()
        app.await("rows folded") { "Helper" !in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.drag"])
    fun aBotDraggedToAnotherPlaceKeepsIt() {
        val ids = mapOf(bot("Helper") to "Helper", bot("Scout") to "Scout")
        val app = started()
        // The rows stand in the computer's order (their positions: the bot made first first).
        val (first, second) = ids.values.toList()
        app.await("$first above $second") { second in app.texts() && app.top(first) < app.top(second) }
        app.idle(500)
        app.hold(second, dy = -1.3f * (app.top(second) - app.top(first)))
        app.await("the order sent") { host.calls.any { it.first == "reorderBots" } }
        app.await("$second first") { app.top(second) < app.top(first) }

        // The computer keeps the order: connected again by a pull, the roster holds it. (A second start of
        // MainActivity in one sandbox is not possible here, see the README.)
        val hellos = host.calls.count { it.first == "hello" }
        app.hold(second, dy = 400f, holdMillis = 0)
        app.await("the computer connected again") { host.calls.count { it.first == "hello" } > hellos }
        app.idle(500)
        assertTrue(app.top(second) < app.top(first))
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.computersOrder"])
    fun theRosterKeepsTheComputersOrderAsItLoadsAndChanges() {
        val names = (1..6).map { "Bot $it" }
        val ids = names.map { bot(it) }
        val app = PairedApp(host).start()
        fun inOrder(shown: List<String>): Boolean {
            val tops = app.nodes().flatMap { n -> PairedApp.labels(n).map { it to n.boundsInRoot.top } }.groupBy({ it.first }, { it.second })
            return shown.all { it in tops } && shown.zipWithNext().all { (a, b) -> tops.getValue(a).first() < tops.getValue(b).first() }
        }
        // From the first look the bots stand in the computer's order (their positions), not reordered as the roster loads.
        app.await("the bots") { app.texts().containsAll(names) }
        assertTrue(app.texts().toString(), inOrder(names))
        // A bot made, one renamed and one removed on the computer reach the roster by its events, after those of the start.
        bot("Bot 7")
        host.updated(ids[1], host.bots.getValue(ids[1]) + ("name" to JsonPrimitive("Second")))
        host.updated(ids[2], host.bots.getValue(ids[2]) + ("deleted" to JsonPrimitive(true)))
        host.bots.remove(ids[2])
        app.await("the computer's changes in its order") { "Bot 3" !in app.texts() && inOrder(listOf("Bot 1", "Second", "Bot 4", "Bot 5", "Bot 6", "Bot 7")) }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.pull"])
    fun pullingTheRosterDownConnectsItsComputersAgain() {
        bot("Helper")
        val app = started()
        app.await("Helper")
        // The computer drops the device (4003): the link stops trying by itself.
        host.drop(4003)
        app.await("the computer offline") { "Offline" in app.texts() }
        app.hold("Desk", dy = 400f, holdMillis = 0)
        app.await("the computer online again") { "Offline" !in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.RosterTest.autoOrder"])
    fun theAutoOrderSwitchTellsTheComputer() {
        host.autoOrder = false
        val app = started()
        app.openComputers()
        app.click("Move active bots to the top")
        app.await("the computer told") { host.autoOrder == true }
        // The switch shows what it was set to.
        app.await("the switch on") {
            app.nodes().any { n -> n.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On && PairedApp.labels(n).any { "Move active" in it } }
        }
    }
}

/** Where the node labelled [text] starts on the screen (px). */
fun PairedApp.top(text: String): Float = node(text).boundsInRoot.top

private fun PairedApp.node(text: String): SemanticsNode =
    nodes().firstOrNull { PairedApp.labels(it).contains(text) } ?: error("no node '$text' in ${texts()}")

/**
 * Touches the node labelled [text] as a finger does: down, held [holdMillis] (a long press past 500),
 * then moved [dy] px in steps and lifted.
 */
fun PairedApp.hold(text: String, dy: Float = 0f, holdMillis: Long = 700) {
    val bounds = node(text).boundsInRoot
    val view: View = activity.window.decorView
    val x = bounds.center.x
    var y = bounds.center.y
    val down = SystemClock.uptimeMillis()
    fun send(action: Int) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
    send(MotionEvent.ACTION_DOWN)
    // The long press's timeout runs on the coroutines' own clock (real time), the looper on its own.
    repeat((holdMillis / 50).toInt()) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    val steps = 20
    repeat(if (dy == 0f) 0 else steps) {
        y += dy / steps
        send(MotionEvent.ACTION_MOVE)
        // Lets the list lay out the rows the move put in another order before the next move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    send(MotionEvent.ACTION_UP)
    idle()
}
