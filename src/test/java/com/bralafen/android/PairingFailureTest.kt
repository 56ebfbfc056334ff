package com.bralafen.android

import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Pairing another computer from the computers screen (Add a computer), as far as the blank strings of
 * pairing links allow (README): the account's session is handed in, the computer's link is pasted and
 * the cloud claim stops at reading it; the scan page shows why under the field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class PairingFailureTest {
    private val host = HostStandIn(name = "Desk").start()
    private val cloud = CloudStandIn().start()

    @After
    fun stop() {
        cloud.close()
        host.close()
    }

    /** The computers screen of the paired start, the account's session and cloud client handed in. */
    private fun signedInComputers(): PairedApp {
        val token = cloud.signIn("owner@example.com")
        val userId = cloud.accounts.values.single().id
        val app = PairedApp(host).start().apply { openComputers() }
        val client = CloudClient(DeviceIdentity.generate(), cloud.origin) { token }
        app.accounts.cloud = client
        app.accounts.mutableState.update { it.copy(cloudClient = client, account = AccountState(true, true, userId, emptyList(), null)) }
        return app
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.PairingFailureTest"])
    fun aLinkThatCannotBeReadShowsWhyUnderTheField() {
        val app = signedInComputers()
        app.click("Add a computer")
        // The pairing screen opens on its install step; its button leads to the scan step.
        app.await("Install Bralafen\non your computer")
        app.click("Scan the pairing code")
        app.type(host.pairingLink(), "Pairing link or code")
        app.click("Pair")
        // PairingHelpContent's default kind draws the failure.
        app.await("then show a new pairing code.")
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.PairingFailureTest.aClaimCodeTheCloudTakesClearsTheField"])
    fun aClaimCodeTheCloudTakesClearsTheField() {
        // The store's running claim is the state's pairing; once it ends without an error the scan page clears the code.
        val app = signedInComputers()
        app.click("Add a computer")
        app.click("Scan the pairing code")
        app.type("abcd-1234", "Pairing link or code")
        app.click("Pair")
        app.await("the claim completed") { cloud.computers.isNotEmpty() }
        app.await("the field cleared") { "abcd-1234" !in app.texts() }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.PairingFailureTest.signedInTheScanPageGoesBackHome"])
    fun signedInTheScanPageGoesBackHome() {
        // Signed in, Add a computer opens the pairing screen; its header's Back (AccountButtonContent) leads home.
        val app = signedInComputers()
        app.click("Add a computer")
        app.await("Scan the pairing code")
        app.click("Back")
        app.await("the home") { "Scan the pairing code" !in app.texts() && "Search" in app.texts() }
    }
}
