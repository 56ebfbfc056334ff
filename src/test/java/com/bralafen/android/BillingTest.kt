package com.bralafen.android

import android.content.Intent
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The paywall (BillingView), opened from MainActivity as a user opens it (the account sheet's Usage
 * page, its Billing row), against the official server's stand-in, which answers unpaid. OfficialAccount reads its addresses once, when it loads:
 * instrumenting it gives the test a sandbox of its own, where it loads after they are set. The
 * account's session is handed in (AccountCloud), as signing in would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig"])
class BillingTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun anUnpaidAccountSeesThePlansAndChecksOut() {
        val app = PairedApp(host).start()
        account.handIn(app, account.signIn("owner@example.com"))
        account.openBilling(app)
        // The plans page records its view (the first commit's recordPaywallViewed).
        app.await("the paywall's view recorded") { Analytics.pending.any { it.getValue("event_name").jsonPrimitive.content == "billing_paywall_viewed" } }

        // The free plan, and Pro to subscribe to.
        assertTrue(listOf("Free plan", "Weekly usage included · no card required", "Pro").all { it in app.texts() })

        app.click("Subscribe")
        app.await("the checkout opened") { shadowOf(app.activity).peekNextStartedActivity() != null }
        val checkout = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, checkout.action)
        assertTrue(checkout.dataString!!.startsWith("https://checkout.stand-in.invalid/checkout/"))
        // CheckoutAction's runCheckout records the start, with the plan.
        app.await("the checkout recorded") { Analytics.pending.any { it.getValue("event_name").jsonPrimitive.content == "billing_checkout_started" } }
        val started = Analytics.pending.single { it.getValue("event_name").jsonPrimitive.content == "billing_checkout_started" }
        assertEquals("pro", started.getValue("event_data").jsonObject.getValue("plan").jsonPrimitive.content)
    }
}
