package com.bralafen.android

import androidx.compose.ui.semantics.SemanticsActions
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A member's teams from MainActivity (the account sheet's Teams) against the cloud stand-in: a list that
 * failed loads again, a team that can't be loaded says why, a team's computers show, and leaving goes back only once the team is left. The session and cloud
 * client are handed in (AccountCloud); a class of its own, so MainActivity starts in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.TeamPageTest"])
class TeamPageTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun aListThatFailedLoadsAgainATeamThatCantLoadSaysWhyAndALeaveGoesBackOnlyOnceLeft() {
        val member = account.signIn("member@example.com")
        val acme = CloudStandIn.Team("t1", "Acme", System.currentTimeMillis()).apply { members[member.second] = "member" }
        val gone = CloudStandIn.Team("t2", "Gone", System.currentTimeMillis()).apply { members[member.second] = "member" }
        cloud.teams["t1"] = acme
        cloud.teams["t2"] = gone
        val app = PairedApp(host).start()
        account.handIn(app, member)
        // A session the cloud refuses at first: the list fails to load, and Try again loads it.
        var token = "refused"
        app.accounts.mutableState.update { it.copy(cloudClient = CloudClient(DeviceIdentity.generate()) { token }) }
        account.openAccount(app)
        app.click("Teams")
        app.await("Try again")
        assertTrue("Gone" !in app.texts())
        // A team the cloud refuses to make: why shows, and Create team comes back.
        app.click("Create team")
        // The name field spans the dialog's width, one line high (its weight in the dialog's column had
        // stretched it down the screen, a few pixels wide).
        val field = app.nodes().single { SemanticsActions.SetText in it.config }.boundsInRoot
        assertTrue("name field $field", field.width > 400f && field.height < 200f)
        app.type("Studio")
        app.click("Save")
        app.await("This session isn't valid.")
        app.await("Create team")
        token = member.first
        app.click("Try again")
        app.await("Gone")
        assertTrue("Try again" !in app.texts())
        // Disbanded after the list loaded: its page shows the cloud's answer in place of the spinner, once.
        cloud.teams.remove("t2")
        app.click("Gone")
        app.await("No such team.")
        assertEquals(1, app.texts().count { it == "No such team." })
        app.back()

        app.click("Acme")
        app.await("Leave team")
        // No computer in the team: a member is told computers moved here are shared.
        assertTrue(listOf("No computer yet", "Computers moved here are shared with every member.").all { it in app.texts() })
        // A computer moved into the team meanwhile: once the account's computers load again, the page lists it
        // by name and device (ScreenLambda3 kind 27).
        cloud.computers["office-1"] = "t1" to buildJsonObject {
            put("computerId", "office-1"); put("name", "Office"); put("signKey", "office-key"); put("device", "Studio Mac"); put("teamId", "t1")
        }
        app.accounts.cloud = app.accounts.state.value.cloudClient
        app.accounts.refreshCloud()
        app.await("Studio Mac")
        assertTrue("Office" in app.texts() && "No computer yet" !in app.texts())
        // Removed on the cloud meanwhile: the leave is refused and the page stays with the error.
        acme.members.remove(member.second)
        app.click("Leave team")
        app.click("Leave")
        app.await("You're not in this team.")
        assertTrue("Leave team" in app.texts())
        // In the team again, the leave goes through and the page goes back.
        acme.members[member.second] = "member"
        app.click("Leave team")
        app.click("Leave")
        app.await("the team left") { member.second !in acme.members && "Leave team" !in app.texts() }
    }

}
