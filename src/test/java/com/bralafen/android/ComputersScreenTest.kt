package com.bralafen.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The computers screen from MainActivity: each paired computer's card, its menu and its rows, against the host stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
// Each test in a sandbox of its own (the instrumented package only sets it apart), as ShareIntoTest: a second
// start of MainActivity in one sandbox trips over state the first left in statics (README).
class ComputersScreenTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** MainActivity with the paired computer, then the computers screen from the account's menu. */
    private fun computers(): PairedApp = PairedApp(host).start().apply { openComputers() }

    private fun accounts(app: PairedApp) = ViewModelProvider(app.activity)[AccountStore::class.java]

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.theScreenListsTheComputerWithItsMenuAndRenameReachesTheComputer"])
    fun theScreenListsTheComputerWithItsMenuAndRenameReachesTheComputer() {
        val app = computers()
        app.tapMenu("Computer menu")
        assertTrue(app.texts().containsAll(listOf("Color", "Rename…", "Remove")))
        app.tapMenu("Rename…")
        // The name field spans the dialog's width on one line (a weight in the dialog's column had stretched it down the screen).
        val field = app.nodes().first { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config }.boundsInRoot
        assertTrue("$field", field.width > 400 && field.height < 200)
        app.type("Studio")
        app.click("Save")
        app.await("the computer renamed") { host.name == "Studio" }
        // The computer's rename event names it so on its card and the home.
        app.await("the new name shown") { "Studio" in app.texts() && "Desk" !in app.texts() }
        // An empty name ("Leave it empty to use the hostname.") names it by its hostname, not blank.
        app.tapMenu("Computer menu")
        app.tapMenu("Rename…")
        app.type("")
        app.click("Save")
        app.await("the computer named by its hostname") { host.name == java.net.InetAddress.getLocalHost().hostName }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.theKeyboardsDoneSavesTheNameAndClosesTheDialog"])
    fun theKeyboardsDoneSavesTheNameAndClosesTheDialog() {
        val app = computers()
        app.tapMenu("Computer menu")
        app.tapMenu("Rename…")
        app.type("Studio")
        app.imeAction("Studio")
        app.await("the computer renamed") { host.name == "Studio" }
        app.await("the dialog closed") { "Computer name" !in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.theColorPickerSetsTheComputersColor"])
    fun theColorPickerSetsTheComputersColor() {
        val app = computers()
        val store = checkNotNull(accounts(app).store(host.id))
        app.tapMenu("Computer menu")
        app.tapMenu("Color")
        app.click("Sage")
        app.await("the colour kept") { store.state.value.computer.color == "sage" }
        // The open sheet marks the new colour (it kept marking Blue while its grid was handed a new lambda as unchanging).
        app.await("Sage marked chosen") {
            app.nodes().any { "Sage" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.config.getOrNull(SemanticsProperties.Selected) == true }
        }
        assertEquals("sage", LocalStore(app.activity, "local").computers().single().color)
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.removeFromTheMenuForgetsTheComputer"])
    fun removeFromTheMenuForgetsTheComputer() {
        val app = computers()
        app.tapMenu("Computer menu")
        app.tapMenu("Remove")
        app.await("Remove Desk?")
        app.click("Remove")
        app.await("the computer forgotten") { accounts(app).state.value.computers.isEmpty() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.restartFromTheMenuRestartsTheComputer"])
    fun restartFromTheMenuRestartsTheComputer() {
        val app = computers()
        val store = checkNotNull(accounts(app).store(host.id))
        val hellos = host.calls.count { it.first == "hello" }
        app.tapMenu("Computer menu")
        app.tapMenu("Restart…")
        app.await("Restart Desk?")
        app.click("Restart")
        // ComputerHostAction kind 0: the computer is asked, the request kept, and the phone connects again.
        app.await("the computer asked to restart") { host.calls.any { it.first == "restartHost" } }
        app.await("the restart requested") { store.state.value.hostRestart is `HostRestart$Requested` }
        app.await("the phone connected again") { host.calls.count { it.first == "hello" } > hellos }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.theBotsSwitchHidesTheComputerFromTheHome"])
    fun theBotsSwitchHidesTheComputerFromTheHome() {
        host.addBot("Scout")
        val app = computers()
        app.click("Show this computer's bots on the main page")
        // DispatchLambda kind 15: the computer among the hidden ones, and the setting's change recorded.
        app.await("the computer hidden") {
            app.activity.getSharedPreferences("bralafen-visibility", 0).getString("hidden", null)?.contains(host.id) == true
        }
        app.await("the setting recorded") { Analytics.pending.any { it.getValue("event_name").jsonPrimitive.content == "setting_changed" } }
        // The home under the sheet drops the computer's bots at once.
        app.await("Scout off the home") { "Scout" !in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.theNotificationSwitchChangesThePushPreference"])
    fun theNotificationSwitchChangesThePushPreference() {
        val app = computers()
        val store = checkNotNull(accounts(app).store(host.id))
        val before = store.state.value.computer.pushEnabled
        app.click("Push notifications")
        app.await("the push preference changed") { store.state.value.computer.pushEnabled != before }
        assertEquals(!before, store.state.value.computer.pushEnabled)
    }

    /**
     * The computers screen ([open]: by default from the account's sheet) with the account's session handed in (signing in can't complete, README): the
     * computer joined to [cloud]'s account "owner@example.com" (a completed claim), which also has a team
     * "Lab" (and what [extra] adds); the store gets the cloud client and the user, then refreshes the account's computers.
     */
    private fun inAccount(cloud: CloudStandIn, open: () -> PairedApp = ::computers, extra: suspend CloudClient.() -> Unit = {}): Pair<PairedApp, String> {
        val token = cloud.signIn("owner@example.com")
        val userId = cloud.accounts.values.single { it.email == "owner@example.com" }.id
        val client = CloudClient(DeviceIdentity.generate(), cloud.origin) { token }
        runBlocking {
            val claim = client.createClaim()
            client.completeClaim(claim.claimId, buildJsonObject { put("computerId", host.id); put("name", "Desk"); put("signKey", host.signKey) })
            client.createTeam("Lab")
            client.extra()
        }
        val app = open()
        val accounts = accounts(app)
        accounts.cloud = client
        accounts.mutableState.update { it.copy(cloudClient = client, account = AccountState(true, true, userId, emptyList(), null)) }
        accounts.refreshCloud()
        return app to userId
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.revokeFromTheMenuForgetsThisPhone"])
    fun revokeFromTheMenuForgetsThisPhone() {
        val cloud = CloudStandIn().start()
        try {
            val (app, _) = inAccount(cloud)
            app.await("Move to team…")
            app.tapMenu("Computer menu")
            app.tapMenu("Revoke this phone's access")
            app.await("Revoke this phone's access?")
            app.click("Revoke")
            app.await("the computer forgetting this phone") { host.calls.any { it.first == "forgetDevice" } }
            app.await("the computer gone from this phone") { accounts(app).state.value.computers.isEmpty() }
        } finally {
            cloud.close()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.theAccountsOtherComputerIsAskedForAccessAndTheRequestWithdrawn"])
    fun theAccountsOtherComputerIsAskedForAccessAndTheRequestWithdrawn() {
        val cloud = CloudStandIn().start()
        try {
            val (app, _) = inAccount(cloud) {
                val claim = createClaim()
                completeClaim(claim.claimId, buildJsonObject { put("computerId", "studio"); put("name", "Studio") })
            }
            app.await("In your account")
            assertTrue(app.texts().containsAll(listOf("Studio", "Ask for access")))
            // Ask for access asks the cloud (the computer is no cloud machine), the line offers Cancel, which withdraws it.
            app.click("Ask for access")
            app.await("the request asked") { cloud.accessRequests.values.any { it.computerId == "studio" && it.status == "pending" } }
            app.click("Cancel")
            app.await("the request withdrawn") { cloud.accessRequests.values.single().status == "cancelled" }
            app.await("Ask for access")
        } finally {
            cloud.close()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.theComputerMovesIntoATeamAndBack"])
    fun theComputerMovesIntoATeamAndBack() {
        val cloud = CloudStandIn().start()
        try {
            val (app, userId) = inAccount(cloud)
            val team = cloud.teams.values.single()
            app.click("Move to team…")
            app.await("Teams you manage")
            app.click("Lab")
            app.await("In team Lab")
            // Its card now stands in the team's group, under the team's name.
            app.await("the team's heading") { "Lab" in app.texts() }
            assertEquals(team.id, cloud.computers.getValue(host.id).second["teamId"]?.jsonPrimitive?.content)

            app.click("Move to account")
            app.click("Move")
            app.await("the computer back in the account") { cloud.computers.getValue(host.id).first == userId }
            app.await("Move to team…")
        } finally {
            cloud.close()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.aNewTeamMadeInThePickerTakesTheComputer"])
    fun aNewTeamMadeInThePickerTakesTheComputer() {
        val cloud = CloudStandIn().start()
        try {
            val (app, _) = inAccount(cloud)
            app.click("Move to team…")
            app.click("New team…")
            app.type("Studio team")
            app.click("Save")
            app.await("In team Studio team")
            val team = cloud.teams.values.single { it.name == "Studio team" }
            assertEquals(team.id, cloud.computers.getValue(host.id).second["teamId"]?.jsonPrimitive?.content)
        } finally {
            cloud.close()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.theTeamsRowOfManageComputersOpensTheTeams"])
    fun theTeamsRowOfManageComputersOpensTheTeams() {
        val cloud = CloudStandIn().start()
        try {
            // The computers screen from the home's computers menu (Manage computers), not the account's sheet.
            val (app, _) = inAccount(cloud, { PairedApp(host).start().apply { tapMenu("Computers"); tapMenu("Manage computers"); await("Push notifications") } })
            app.click("Teams")
            app.await("Create team")
            app.click("Lab")
            app.await("Disband team")
        } finally {
            cloud.close()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.ComputersScreenTest.addedToTheAccountTheComputersCheckCodeShowsUntilItJoins"])
    fun addedToTheAccountTheComputersCheckCodeShowsUntilItJoins() {
        val cloud = CloudStandIn().start()
        try {
            // A computer outside the account offers to join it; the join is held while the computer would ask its user.
            host.canJoinAccount = true
            host.joinGate = java.util.concurrent.CountDownLatch(1)
            val token = cloud.signIn("owner@example.com")
            val client = CloudClient(DeviceIdentity.generate(), cloud.origin) { token }
            val app = computers()
            val accounts = accounts(app)
            accounts.cloud = client
            accounts.mutableState.update { it.copy(cloudClient = client, account = AccountState(true, true, cloud.accounts.values.single().id, emptyList(), null)) }
            app.click("Add to your account")
            app.await("the join asked") { host.id in accounts.state.value.addingToAccount }
            val code = accounts.state.value.addingToAccount.getValue(host.id)
            app.await("If the computer asks, check it shows ${code.take(3)}\u00a0${code.takeLast(3)}.")
            host.joinGate!!.countDown()
            app.await("the computer in the account") { cloud.computers.containsKey(host.id) }
            app.await("the check code gone") { app.texts().none { "check it shows" in it } }
        } finally {
            cloud.close()
        }
    }
}
