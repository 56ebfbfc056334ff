package com.bralafen.android

import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account sheet's usage page from MainActivity against the cloud stand-in: the trend chart drawn
 * from a week of uses, below the week's share and above the shares by source.
 * The account's session and cloud client are handed in (AccountCloud), as signing in would. A class of
 * its own instruments one more name than the others, so MainActivity starts in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.OfficialUsagePanelKt"])
class UsageChartTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun theUsageChartIsDrawnFromAWeekOfUses() {
        val owner = account.signIn("owner@example.com")
        // A use a day, chat and voice in turn, over the last week (the stand-in counts the ones in this quota week).
        val now = System.currentTimeMillis()
        cloud.uses[owner.second] = MutableList(7) { day -> CloudStandIn.Use(now - day * 86_400_000L, 0.5, if (day % 2 == 0) "chat" else "voice", null) }
        val app = PairedApp(host).start()
        account.handIn(app, owner)
        account.openUsage(app)
        app.await("Usage by day")
        // The percent axis, today's tick (the stand-in's days are Hong Kong's) and a legend row a source.
        val today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Hong_Kong"))
        assertTrue(app.texts().containsAll(listOf("0%", "%02d/%02d".format(today.monthValue, today.dayOfMonth), "chat")))
        // The stats' parts stand one under another in the card's row (they were drawn over each other at its top).
        fun top(label: String) = ownNodes().first { PairedApp.labels(it).singleOrNull()?.startsWith(label) == true }.boundsInRoot.top
        assertTrue(top("resets") < top("Last days") && top("Usage by day") < top("By source"))
    }
}
