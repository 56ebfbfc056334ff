package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** MainActivity with a computer already paired: the home shows the computer and its bots. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.PairedStartTest"])
class PairedStartTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun theHomeShowsThePairedComputerAndItsBots() {
        host.addBot("Helper")
        host.addBot("Scout")
        val app = PairedApp(host).start()
        // start only waited for "Desk", so the second bot's name is awaited before the texts are
        // read.
        app.await("Scout")
        assertTrue(app.texts().containsAll(listOf("Desk", "Helper", "Scout")))
    }
}
