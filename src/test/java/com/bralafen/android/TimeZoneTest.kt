package com.bralafen.android

import androidx.lifecycle.ViewModelProvider
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account's time zone (the account sheet's Time zone row, TimezoneScreen) from MainActivity against
 * the cloud stand-in: the zone picked in the picker (CloudSignInCallback) is saved on the account; with
 * no cloud client the screen says so. The account's session and cloud client are handed in (AccountCloud).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.TimeZoneTest"])
class TimeZoneTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    private fun PairedApp.pick(zone: String) {
        click("Replace")
        type(zone.substringAfter('/'), "Search time zones")
        click(zone)
    }

    @Test
    fun aPickedZoneIsSavedOnTheAccountAndWithoutACloudClientTheScreenSaysSo() {
        val app = PairedApp(host).start()
        account.handIn(app, account.signIn("owner@example.com"))
        account.openAccount(app)
        app.click("Time zone")
        app.await("Application time zone")
        app.pick("Europe/Vienna")
        app.await("the zone saved") { cloud.accounts.values.single { it.email == "owner@example.com" }.timezone == "Europe/Vienna" }
        app.await("Europe/Vienna")

        // Without a cloud client the picked zone is not saved, and the screen says why.
        ViewModelProvider(app.activity)[AccountStore::class.java].mutableState.update { it.copy(cloudClient = null) }
        app.idle()
        app.pick("Europe/Paris")
        app.await("Not signed in to a cloud account.")
        assertEquals("Europe/Vienna", cloud.accounts.values.single { it.email == "owner@example.com" }.timezone)
    }
}
