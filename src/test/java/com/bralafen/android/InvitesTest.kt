package com.bralafen.android

import android.content.ClipboardManager
import android.content.Intent
import com.bralafen.stubs.HostStandIn
import org.junit.After
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Referral invites on the plans page (BillingView's InviteSection), opened from MainActivity by taps
 * (the account sheet's Usage page, its Billing row), against the cloud stand-in (the account cloud and the official server over https).
 * Each account is handed its session and cloud client (AccountCloud), as signing in would.
 * OfficialAccount and BuildConfig read their addresses when they load: this class gets a sandbox of
 * its own (one more name instrumented than BillingTest's, so MainActivity starts in a sandbox of its
 * own).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.InviteStore"])
class InvitesTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun aFriendTakesTheCodeAndTheRefreshCardRefillsTheWeek() {
        val owner = account.signIn("owner@example.com")
        val friend = account.signIn("friend@example.com")
        val code = cloud.accounts.values.single { it.email == "owner@example.com" }.inviteCode
        val app = PairedApp(host).start()

        // The friend, who never paid, enters a code on the plans page: an unknown one is refused and
        // says so; the owner's code (spaced, lower case) applies, and the card says so.
        account.handIn(app, friend)
        account.openBilling(app)
        app.click("Have an invite code?")
        app.type("NOPE99", "Invite code")
        app.click("Apply")
        app.await("Unknown invite code")
        app.type(" ${code.lowercase()} ", "Invite code")
        app.click("Apply")
        app.await("Invite code applied")
        assertTrue(cloud.accounts.values.single { it.email == "friend@example.com" }.invitedBy != null)
        app.back()

        // Both subscribe: the owner's plans page (the usage page's Billing again) shows the friend's
        // rewarded referral and a refresh card.
        cloud.paid = true
        cloud.use("owner@example.com", 40.0, "chat")
        account.handIn(app, owner)
        app.click("Billing")
        app.await("Rewarded")
        assertTrue(listOf("Invite friends", code, "1 refresh cards").all { it in app.texts() })
        // Copying the invite link puts it on the clipboard.
        app.click("Copy invite link")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        app.await("the link copied") { clipboard.primaryClip?.getItemAt(0)?.text == "bralafen://invite/$code" }
        // Sharing it hands the link to the share sheet and records the share (DispatchLambda3 kind 27).
        app.click("Share invite link")
        val chooser = generateSequence { shadowOf(app.activity).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("bralafen://invite/$code", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        app.await("the share recorded") { Analytics.pending.any { it.getValue("event_name").jsonPrimitive.content == "invite_shared" } }
        app.back()

        // Back on the usage page, the panel uses the card, which refills the week's quota.
        app.await("1 refresh cards")
        assertTrue("40%" in app.texts())
        app.click("Use")
        app.click("Use")
        app.await("the week refilled") { "0%" in app.texts() }
        assertTrue(cloud.accounts.values.single { it.email == "owner@example.com" }.cardsUsed == 1)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.InvitesTest.anInviteLinkOpensTheCodeCardFilledInUpperCased"])
    fun anInviteLinkOpensTheCodeCardFilledInUpperCased() {
        val app = PairedApp(host).start()
        account.handIn(app, account.signIn("friend@example.com"))
        account.open(app, "bralafen://invite/abc123")
        app.await("ABC123")
    }
}
