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
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.PairingFailureTest"])
class PairingFailureTest {
    private val host = HostStandIn(name = "Desk").start()
    private val cloud = CloudStandIn().start()

    @After
    fun stop() {
        cloud.close()
        host.close()
    }

    @Test
    fun aLinkThatCannotBeReadShowsWhyUnderTheField() {
        val token = cloud.signIn("owner@example.com")
        val userId = cloud.accounts.values.single().id
        val app = PairedApp(host).start().apply { openComputers() }
        val client = CloudClient(DeviceIdentity.generate(), cloud.origin) { token }
        app.accounts.cloud = client
        app.accounts.mutableState.update { it.copy(cloudClient = client, account = AccountState(true, true, userId, emptyList(), null)) }
        app.click("Add a computer")
        app.type(host.pairingLink(), "Pairing link or code")
        app.click("Pair")
        // PairingHelpContent's default kind draws the failure.
        app.await("then show a new pairing code.")
    }
}
