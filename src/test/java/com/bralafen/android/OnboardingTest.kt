package com.bralafen.android

import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens before a computer is paired, for a signed-in phone without computers, against the cloud
 * stand-in. Signing in can't complete (README), so the account store is handed the cloud client and the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class OnboardingTest {
    private val host = HostStandIn(name = "Desk").start()
    private val cloud = CloudStandIn().start()

    @After
    fun stop() {
        cloud.close()
        host.close()
    }

    /** MainActivity on a phone without computers, signed in to "owner@example.com" with its cloud at [origin]. */
    private fun signedIn(origin: String): PairedApp {
        val app = PairedApp(host)
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        signInOwner(app, cloud, origin)
        return app
    }

    /**
     * The cloud can't be reached; Try again sets the managed cloud computer up, which the cloud refuses
     * (the failure screen, with the cloud's reason), and Try again there starts it; its Close leads to Choose.
     */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.OnboardingTest.refused"])
    fun aRefusedSetupShowsWhyAndTryAgainStartsIt() {
        // Signed in while the cloud can't be reached (a stand-in already closed).
        val gone = CloudStandIn().start().also { it.close() }
        val app = signedIn(gone.origin)
        app.await("Can't reach Bralafen Cloud")
        val token = cloud.signIn("owner@example.com")

        // The cloud answers again but has no room for a cloud computer: Try again shows its refusal.
        cloud.machineLimit = 0
        app.accounts.cloud = CloudClient(DeviceIdentity.generate(), cloud.origin) { token }
        app.click("Try again")
        app.await("Couldn't start your cloud computer")
        app.await("You have all the cloud computers your plan allows.")

        cloud.machineLimit = 1
        app.click("Try again")
        app.await("Starting your cloud computer")

        // The started machine's computer is the account's (the cloud start refreshes them), yet no session opens
        // for it (README, Known limits): Close leaves the start, and Choose offers it.
        app.await("the machine's computer listed") { app.accounts.state.value.cloudComputers.any { it.computerId == cloud.machineHosts.values.single().id } }
        app.click("Close")
        app.await("Ask a computer in your account for access.")
        app.await("My cloud computer")
    }

    /** The account's computer "Office" on the Choose screen; the account sheet's Computers, Add a computer pairs one instead, and Back returns. */
    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.OnboardingTest.pairedInstead"])
    fun addingAComputerOnChoosePairsOneAndBackReturns() {
        cloud.signIn("owner@example.com")
        cloud.computers["office-1"] = cloud.accounts.values.single().id to buildJsonObject {
            put("computerId", "office-1"); put("name", "Office"); put("signKey", "office-key"); put("access", "none"); put("online", true)
        }
        val app = signedIn(cloud.origin)
        app.await("Ask a computer in your account for access.")
        app.click("Account")
        app.click("Computers")
        app.click("Add a computer")
        app.await("Scan the pairing code")
        app.click("Back")
        app.await("the Choose screen again") { "Ask a computer in your account for access." in app.texts() && "Scan the pairing code" !in app.texts() }
    }
}
