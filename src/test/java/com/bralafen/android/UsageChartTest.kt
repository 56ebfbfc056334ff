package com.bralafen.android

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The account sheet's usage page from MainActivity against the cloud stand-in: the trend chart drawn
 * from a week of uses, below the week's share and above the shares by source; its days are the server's
 * (Hong Kong's, officialUsageZonedYmd), whatever the phone's zone.
 * The account's session and cloud client are handed in (AccountCloud), as signing in would. A class of
 * its own instruments one more name than the others, so MainActivity starts in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.OfficialUsagePanelKt"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UsageChartTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()
    private val zone = java.util.TimeZone.getDefault()

    @After
    fun stop() {
        java.util.TimeZone.setDefault(zone)
        account.close()
        host.close()
    }

    @Test
    fun theUsageChartIsDrawnFromAWeekOfUses() {
        // A phone whose date trails Hong Kong's (at any hour but 12:00 to 16:00 UTC, when no zone's date does).
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Etc/GMT+12"))
        val owner = account.signIn("owner@example.com")
        // A use a day, chat and voice in turn, over the last week (the stand-in counts the ones in this quota week);
        // today's by the computer's bot Helper, and a little more through voice and tools.
        val helper = host.addBot("Helper").getValue("id").jsonPrimitive.content
        val now = System.currentTimeMillis()
        cloud.uses[owner.second] = MutableList(7) { day -> CloudStandIn.Use(now - day * 86_400_000L, 0.5, if (day % 2 == 0) "chat" else "voice", helper.takeIf { day == 0 }) }
            .plus(listOf(CloudStandIn.Use(now, 0.2, "voice", null), CloudStandIn.Use(now, 0.1, "tools", null))).toMutableList()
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
        // Today's uses (chat and voice, the two sources that used most: the first series' blue at the foot) stand in today's column, the
        // week's column of Hong Kong's day: 44 dp of axis, then a column a day; just over the foot of the 8 + 112 dp plot.
        fun chart(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Usage by day")
        val root = composeRoots().first { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).any(::chart) }
        val chart = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).first(::chart).boundsInWindow
        val dp = app.activity.resources.displayMetrics.density
        val column = (chart.width / dp - 52f) / 7
        val window = draw((root as android.view.View).rootView)
        val x = chart.left + (44f + (today.dayOfWeek.value - 0.5f) * column) * dp
        assertEquals(0xFF1F6FEB.toInt(), window.getPixel(x.toInt(), (chart.top + 116f * dp).toInt()))
        // The legend's Other (the sources past the two) has tools' share of the use, as By source has.
        val texts = app.texts()
        assertEquals(texts[texts.indexOf("tools") + 1], texts[texts.indexOf("Other") + 1])
        // By bot names the phone's bot (resolveOfficialUsageBots), not its id.
        assertTrue(ownNodes().any { PairedApp.labels(it) == listOf("Helper") && it.boundsInRoot.top > top("By bot") } && helper !in texts)
    }

    /** A week past its quota (extra usage is used after it): the chart's axis ends at the quota, as its labels do. */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.UsageChartTest.aWeekPastItsQuota"])
    fun aWeekPastItsQuotaIsChartedUpToTheQuota() {
        val owner = account.signIn("owner@example.com")
        cloud.use("owner@example.com", 5.5, "chat")
        val app = PairedApp(host).start()
        account.handIn(app, owner)
        account.openUsage(app)
        app.await("Usage by day")
        // 0%, half the quota and the quota (a 120% axis was labelled 0%, 60% and 100%).
        assertTrue(app.texts().toString(), "50%" in app.texts() && "60%" !in app.texts())
    }
}
