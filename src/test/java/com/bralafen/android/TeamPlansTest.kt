package com.bralafen.android

import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.runBlocking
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
 * A team's page from MainActivity (the account sheet's Teams) against the cloud stand-in: the plans
 * its owner can subscribe the team to, and a checkout started; a new invite link and a use spent; renaming it; handing the ownership over; disbanding it.
 * The account's session and cloud client are handed in (AccountCloud), as signing in would. A class of
 * its own instruments one more name than the others, so MainActivity starts in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.TeamStore"])
class TeamPlansTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    /** Signs in the owner of the team "Acme", hands the session to the app and opens the team's page. */
    private fun openOwnedTeam(others: Map<String, String> = emptyMap()): Triple<PairedApp, Pair<String, String>, CloudStandIn.Team> {
        val owner = account.signIn("owner@example.com")
        val team = CloudStandIn.Team("t1", "Acme", System.currentTimeMillis()).apply { members[owner.second] = "owner"; members.putAll(others) }
        cloud.teams["t1"] = team
        val app = PairedApp(host).start()
        account.handIn(app, owner)
        account.openAccount(app)
        app.click("Teams")
        app.click("Acme")
        return Triple(app, owner, team)
    }

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun aTeamsOwnerSeesItsPlans() {
        val (app) = openOwnedTeam()
        app.await("Team")
        app.await("\$50/mo")
        // The plan card (TeamRowsBuilder kind 3's ComposeContentLambda kind 6): the unpaid team's plan, no Manage.
        assertTrue("Free" in app.texts() && "Manage" !in app.texts())
        // Subscribing opens the team's checkout (the first commit's checkoutPlan) and records its start.
        app.click("Subscribe")
        app.await("the checkout opened") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.startsWith("https://checkout.stand-in.invalid/team/t1/"))
        app.await("the checkout recorded") { Analytics.pending.any { it.getValue("event_name").jsonPrimitive.content == "billing_checkout_started" } }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TeamPlansTest.aPaidTeam"])
    fun aPaidTeamsCardRenewsAndManageOpensThePortal() {
        cloud.paid = true
        val (app) = openOwnedTeam()
        // A live subscription: its plan and renewal, Manage, and no plans to subscribe to.
        app.await("Manage")
        assertTrue("Pro" in app.texts() && app.texts().any { it.startsWith("Renews ") } && "Subscribe" !in app.texts())
        app.click("Manage")
        app.await("the portal opened") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.startsWith("https://checkout.stand-in.invalid/team/t1/portal"))
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TeamPlansTest.aNewInviteLink"])
    fun aNewInviteLinkTakesTheUsesPicked() {
        val (app, owner, team) = openOwnedTeam()
        // New invite link's menu (ActionTask kind 16): an item a use count, each making a link for that many uses.
        app.tapMenu("New invite link")
        app.tapMenu("5 uses")
        app.await("5 of 5 uses left")
        val invite = team.invites.values.single()
        assertEquals(5, invite["maxUses"]?.jsonPrimitive?.content?.toInt())
        // Someone joins through the link (on a phone of their own): the page, opened again, counts the use spent.
        runBlocking { account.client(account.signIn("mate@example.com")).acceptTeamInvite(invite.getValue("id").jsonPrimitive.content) }
        app.back()
        app.click("Acme")
        app.await("4 of 5 uses left")
        // Made a member on the cloud meanwhile: the link is refused, and the page says why.
        team.members[owner.second] = "member"
        app.tapMenu("New invite link")
        app.tapMenu("1 use")
        app.await("Only owners and admins can do that.")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TeamPlansTest.theOwnershipHandedOver"])
    fun makingAMemberTheOwnerHandsTheOwnershipOver() {
        val mate = account.signIn("mate@example.com").second
        val (app, owner, team) = openOwnedTeam(mapOf(mate to "member"))
        app.await("mate@example.com")
        // The member's menu (the last row's): Make owner. The team has one owner after it, and the page is an admin's.
        app.tapMenu("More")
        app.tapMenu("Make owner")
        app.await("Leave team")
        assertEquals(mapOf(owner.second to "admin", mate to "owner"), team.members.toMap())
        assertTrue("Disband team" !in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TeamPlansTest.theTeamRenamed"])
    fun renamingTheTeamRenamesItOnTheCloudAndItsPageAndARefusalSaysWhy() {
        val (app, owner, team) = openOwnedTeam()
        // Rename (TeamsView.kt's own launch of TeamStore.rename): the cloud takes the name, the page's title shows it.
        app.click("Rename")
        app.type("Studio")
        app.click("Save")
        app.await("the team renamed") { team.name == "Studio" && "Acme" !in app.texts() }
        assertTrue("Studio" in app.texts())
        // Made a member on the cloud meanwhile: the rename is refused, the page says why and keeps the name.
        team.members[owner.second] = "member"
        app.click("Rename")
        app.type("Lab")
        app.click("Save")
        app.await("Only owners and admins can do that.")
        assertTrue(team.name == "Studio" && "Lab" !in app.texts())
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.TeamPlansTest.aRefusedDisbandStaysOnTheTeamAndADisbandGoesBack"])
    fun aRefusedDisbandStaysOnTheTeamAndADisbandGoesBack() {
        val (app, owner, team) = openOwnedTeam()
        app.await("Disband team")
        // Made an admin on the cloud meanwhile: the disband is refused, and the page stays with the error.
        team.members[owner.second] = "admin"
        app.click("Disband team")
        app.click("Disband")
        app.await("Only the owner can do that.")
        assertTrue("Disband team" in app.texts())
        // As the owner again, the team is disbanded and the page goes back.
        team.members[owner.second] = "owner"
        app.click("Disband team")
        app.click("Disband")
        app.await("the team disbanded") { !cloud.teams.containsKey("t1") && "Disband team" !in app.texts() }
    }
}

