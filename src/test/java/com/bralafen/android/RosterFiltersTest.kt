/*
 * Checks, through the account sheet, that ticking the cloud-only switch saves cloudOnly in the
 * visibility prefs while officialBots stays true.
 */
package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The roster's filters in the account sheet's settings (the first commit's labels, `ComposableContent` kinds 13, 14). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.RosterFiltersTest"])
class RosterFiltersTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    @Test
    fun showOnlyCloudComputerBotsIsSavedAsTheHomesFilter() {
        host.addBot("Scout")
        val app = PairedApp(host).start()
        app.await("Scout")
        app.click("Account")
        app.click("Show only cloud computer bots")
        val saved = app.activity.getSharedPreferences("bralafen-visibility", 0)
        // Polled until true, so the test waits for the write instead of reading once right after
        // the click.
        app.await("the filter saved") { saved.getBoolean("cloudOnly", false) }
        // With true as the default, a missing key also passes; only a saved false fails.
        assertTrue("official bots still shown", saved.getBoolean("officialBots", true))
    }
}
