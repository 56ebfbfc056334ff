/*
 * Runs the setup terminal end to end under Robolectric. connectedStore builds an AppStore whose
 * channel HostConnector connects to the HostStandIn started for the test. awaitMain then pumps the
 * main looper until a session state holds. The test opens the login step and waits for the
 * connection. It types exit, then checks the final state and the host's last call. It also checks
 * that reopening gives a new session and that closing empties store.setupTerminals.
 */
package com.bralafen.android.core

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bralafen.android.AppStore
import com.bralafen.android.LocalStore
import com.bralafen.android.body
import com.bralafen.android.closeSetupTerminal
import com.bralafen.android.setupTerminal
import com.bralafen.stubs.HostStandIn
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The setup terminal's session against the host stand-in's terminal, over a real channel. */
@RunWith(RobolectricTestRunner::class)
class SetupTerminalSessionTest {
    /**
     * Started when JUnit creates the test instance, so each test method gets its own host; stop
     * closes it afterwards.
     */
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    private fun connectedStore(): AppStore {
        val application = RuntimeEnvironment.getApplication()
        val computer = Computer(host.id, "Desk", host.signKey, host.fingerprint, urls = listOf(host.url))
        val local = LocalStore(application, "local")
        val store = AppStore(application, local, computer, local.referenceId, 1, Job(), {}, {}, {})
        // runBlocking waits for the connection, so the store is returned with a live channel.
        store.channel = runBlocking { HostConnector.connect(computer, DeviceIdentity.generate(), emptyList()) }
        return store
    }

    /** Runs the main looper, where the store's work runs, until [done] holds (at most ten seconds). */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out." }
            // Each pass advances the main looper by 20 ms and sleeps 20 ms of real time, so the
            // ten-second limit is wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun runsTheStepOnTheComputerTakesKeysAndEndsWithTheExitCode() {
        val store = connectedStore()
        val session = setupTerminal(store, "login/claude", body("step" to "login", "backend" to "claude"))
        awaitMain { session.state.value.connected }

        // The carriage return submits the line, and the asserted state below expects the session
        // to end with exit code 0.
        session.type("exit\r".toByteArray())
        awaitMain { session.state.value.exitCode != null }

        assertEquals(SetupTerminalState(starting = false, connected = false, exitCode = 0, error = null), session.state.value)
        // The typed bytes reach the host as a setupTerminalInput call.
        assertEquals("setupTerminalInput", host.calls.last().first)
        // An ended terminal isn't reused: opening the step again starts a new one.
        assertTrue(setupTerminal(store, "login/claude", body("step" to "login")) !== session)
        closeSetupTerminal(store, "login/claude")
        assertTrue(store.setupTerminals.isEmpty())
    }
}
