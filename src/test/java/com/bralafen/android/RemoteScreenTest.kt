package com.bralafen.android

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.bralafen.android.core.Computer
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.ScreenDisplay
import com.bralafen.stubs.HostStandIn
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The remote screen up to the video call: WebRTC's native library can't load on the JVM, so the
 * computer stand-in refuses screenPrepare and the session fails with that refusal.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteScreenTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** Runs the main looper, its clock keeping up with real time, until [done], at most ten seconds. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun theScreenLinkOpensASessionThatAsksTheComputerAndShowsItsRefusal() {
        val application = RuntimeEnvironment.getApplication()
        val computer = Computer(host.id, "Desk", host.signKey, host.fingerprint, urls = listOf(host.url))
        LocalStore(application, "local").saveComputers(listOf(computer))
        val accounts = AccountStore(application)
        await { accounts.store(computer.id) != null }
        accounts.setForeground(true)
        val store = checkNotNull(accounts.store(computer.id))
        await { store.state.value.actualConnection is LinkState.Ready }
        host.shareScreen(buildJsonObject {
            put("enabled", true)
            put("connected", true)
            put("capture", true)
            put("input", true)
            put("platform", "macos")
            putJsonArray("displays") { addJsonObject { put("id", 1); put("name", "Built-in Display"); put("main", true) } }
        })
        await { store.state.value.screen?.available == true }

        // bralafen://screen, as MainActivity hands it on.
        runBlocking { openScreenLink(accounts) }
        val request = checkNotNull(store.state.value.screenRequest)

        // What ScreenView remembers, and its start on ON_START.
        val session = mutableStateOf<ScreenSession?>(null)
        val display = mutableStateOf<ScreenDisplay?>(null)
        val wanted = mutableStateOf(request.watching == null)
        val tookOver = mutableStateOf(false)
        ScreenViewKt.startSession(mutableStateOf(false), store.state.value, store, session, display, wanted,
            mutableStateOf(false), tookOver, mutableStateOf(false))
        val screen = checkNotNull(session.value)
        assertEquals(1, display.value?.id)
        // The refusal ends the session as Failed with the computer's message (the route is not
        // Cloudflare-first, which would retry), so the view stops showing "Connecting".
        await { screen.phase is ScreenSession.Phase.Failed }
        assertEquals(ScreenSession.Phase.Failed("This computer has no screen to stream."), screen.phase)
        val prepare = host.calls.first { it.first == "screenPrepare" }.second.jsonObject
        assertEquals(buildJsonObject { put("relay", false); put("trickle", true) }, prepare)
        // Control was wanted and the computer allows input, so the phone took the screen over.
        await { host.screenTakenOver }

        // Leaving the screen closes the session and hands control back.
        ScreenViewKt.stopSession(session, tookOver, store)
        assertEquals(ScreenSession.Phase.Closed, screen.phase)
        await { !host.screenTakenOver }
    }
}
