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
 * A team's page from MainActivity (the account sheet's Teams) against the cloud stand-in: the plans
 * its owner can subscribe the team to.
 * The account's session and cloud client are handed in (AccountCloud), as signing in would. A class of
 * its own instruments one more name than the others, so MainActivity starts in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.TeamStore"])
class TeamPlansTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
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
