package com.bralafen.android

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
 * The plans from MainActivity as the usage warning opens them (a bot's chat, past 75% of the week:
 * "Add usage") against the cloud stand-in: a redemption's refreshes and a bad code's message.
 * The account's session and cloud client are handed in (AccountCloud), as signing in would. A class of
 * its own instruments one more name than the others, so MainActivity starts in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.BillingFlowsKt"])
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
    fun theUsageWarningOpensThePlansWhereARedeemedCodeRefreshesTheWallet() {
        host.addBot("Scout")
        cloud.use("owner@example.com", 4.0, "chat")
        cloud.redemptions["WELCOME10"] = buildJsonObject { put("kind", "credits"); put("creditCents", 1000) }
        val app = PairedApp(host).start()
        account.handIn(app, account.signIn("owner@example.com"))
        app.click("Scout")
        app.await("You've used 80% of this week's usage")
        app.click("Add usage")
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
}
