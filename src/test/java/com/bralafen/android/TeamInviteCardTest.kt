package com.bralafen.android

import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A pending team invite from MainActivity against the cloud stand-in: its link opens the Teams page,
 * whose Team invite card joins the team. The account's session and cloud client are handed in
 * (AccountCloud), as signing in would; the class instruments names of its own (a sandbox of its own).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.TeamInviteCardTest"])
class TeamInviteCardTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun aPendingInviteIsAcceptedFromItsCardAndARefusedOneStaysPending() {
        val owner = account.signIn("owner@example.com")
        val member = account.signIn("member@example.com")
        val team = CloudStandIn.Team("t1", "Acme", System.currentTimeMillis()).apply { members[owner.second] = "owner" }
        team.invites["inv1"] = buildJsonObject {
            put("id", "inv1"); put("teamId", "t1"); put("maxUses", 0); put("uses", 0)
            put("expiresAt", System.currentTimeMillis() + 86_400_000L); put("createdAt", System.currentTimeMillis())
        }
        cloud.teams["t1"] = team
        val app = PairedApp(host).start()
        account.handIn(app, member)
        // An invite the cloud doesn't know: the card says why and the invite stays pending.
        account.open(app, "bralafen://team-invite/gone")
        app.click("Join team")
        app.await("This invite doesn't exist.")
        app.await("Join team")
        assertEquals("gone", app.accounts.state.value.teamInvite)
        // Not now (AccountUsageAction kind 7) drops the pending invite and its card.
        app.click("Not now")
        app.await("the invite dropped") { app.accounts.state.value.teamInvite == null && "Join team" !in app.texts() }

        account.open(app, "bralafen://team-invite/inv1")
        app.await("the new invite taken") { app.accounts.state.value.teamInvite == "inv1" }
        app.click("Join team")
        // The joined team's page opens and the invite is no longer pending.
        app.await("Leave team")
        assertEquals("member", team.members[member.second])
        app.await("the invite cleared") { app.accounts.state.value.teamInvite == null }
        // The second invite came while Teams was open: Teams stands once under the team, and back shows it with the team.
        app.back()
        app.await("the list with the team") { "Leave team" !in app.texts() && "Create team" in app.texts() && "Acme" in app.texts() }
    }
}
