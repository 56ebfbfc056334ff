package com.bralafen.android

import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account's jobs from MainActivity against the cloud stand-in: a redemption's refreshes and a bad
 * code's message on the plans page, and a team's plans on its page. The account's session and cloud
 * client are handed in (AccountCloud), as signing in would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig"])
class AccountJobsTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun aRedeemedCodeRefreshesTheWalletAndABadCodeSaysWhy() {
        val app = PairedApp(host).start()
        account.handIn(app, account.signIn("owner@example.com"))
        cloud.redemptions["WELCOME10"] = buildJsonObject { put("kind", "credits"); put("creditCents", 1000) }
        account.open(app, "bralafen://billing")
        app.await("Subscribe")

        app.type("WELCOME10", "Redemption code")
        val before = cloud.asked.size
        app.click("Redeem")
        app.await("Added \$10 to your wallet.")
        // The billing, the quota and the usage are loaded again after the redemption.
        app.await("the refreshes") {
            cloud.asked.drop(before).let { "v1/billing/subscription" in it && "v1/official-gateway/quota" in it && "v1/official-gateway/usage-stats" in it }
        }

        app.type("NOPE42", "Redemption code")
        app.click("Redeem")
        app.await("This redemption code doesn't exist.")
        assertTrue("Added \$10 to your wallet." !in app.texts())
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
    }

    @Test
    fun aTeamsOwnerSeesItsPlans() {
        val owner = account.signIn("owner@example.com")
        cloud.teams["t1"] = CloudStandIn.Team("t1", "Acme", System.currentTimeMillis()).apply { members[owner.second] = "owner" }
        val app = PairedApp(host).start()
        account.handIn(app, owner)
        account.openAccount(app)
        app.click("Teams")
        app.click("Acme")
        app.await("Team")
        app.await("\$50/mo")
        assertTrue("Subscribe" in app.texts())
    }
}
