package com.bralafen.android

import com.bralafen.stubs.HostStandIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An access request from MainActivity against the cloud stand-in: a signed-in phone with no computer
 * of its own meets the account's computer on the Choose screen ("Ask a computer in your account for
 * access."); choosing it opens the access sheet, which asks the cloud, shows the code to compare, and
 * the owner's answer (the stand-in answers for the owner): denied, then asked again and approved.
 * The account's session and cloud client are handed in (AccountCloud), as signing in would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.OfficialAccount", "com.bralafen.android.BuildConfig", "com.bralafen.android.AccessRequestTest"])
class AccessRequestTest {
    private val account = AccountCloud()
    private val cloud = account.cloud
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() {
        account.close()
        host.close()
    }

    @Test
    fun aChosenComputerShowsTheCodeAndTheOwnersAnswer() {
        val owner = account.signIn("owner@example.com")
        cloud.computers["office-1"] = owner.second to buildJsonObject {
            put("computerId", "office-1"); put("name", "Office"); put("signKey", "office-key"); put("access", "none"); put("online", true)
        }
        // No computer on this phone; signed in to an account that has the computer "Office": the Choose screen.
        val app = PairedApp(host)
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        account.handIn(app, owner)
        app.accounts.cloud = app.accounts.state.value.cloudClient
        app.accounts.refreshCloud()
        app.await("Ask a computer in your account for access.")

        app.click("Office")
        app.await("Check the code on Office")
        val first = cloud.accessRequests.values.single()
        // The code as the owner's computer shows it, spelled out for reading aloud.
        assertTrue("Code " + first.code.toList().joinToString(" ") in app.texts() && "Waiting for approval…" in app.texts())

        // Denied: the sheet says so and asks again with a new request.
        cloud.answerAccess("office-1", approve = false)
        app.await("Office didn't approve this request.")
        app.click("Ask again")
        app.await("the second request") { cloud.accessRequests.values.any { it.status == "pending" } }
        app.await("Check the code on Office")

        cloud.answerAccess("office-1", approve = true)
        app.await("Office approved this phone")
    }
}
