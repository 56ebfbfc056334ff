package com.bralafen.android

import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account's managed cloud computer from MainActivity against the cloud stand-in over loopback.
 * Signing in can't complete (OfficialSession's blank token checks, README), so the account store is
 * handed the cloud client and the user that signing in gives it, with the token the stand-in signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi")
class CloudComputerTest {
    private val host = HostStandIn(name = "Desk").start()
    private val cloud = CloudStandIn().start()

    @After
    fun stop() {
        cloud.close()
        host.close()
    }

    @Test
    // A sandbox of its own for MainActivity's start, as ShareIntoTest.
    @Config(instrumentedPackages = ["com.bralafen.android.CloudComputerTest.made"])
    fun aSignedInPhoneWithoutComputersGetsTheManagedCloudComputer() {
        // MainActivity on a phone with no computer yet; the account signs in and its cloud offer is managed.
        val app = PairedApp(host)
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        signInOwner(app, cloud)
        // Signing in loads the account's computers; the cloud's machines (the managed offer) come with the
        // pairing screen's retry of the cloud, as the computers and Teams screens refresh them.
        app.accounts.retryCloud()

        // The home's managed provision (ManagedHomeProvision) makes the default machine; the account lists it.
        app.await("the cloud computer made") { cloud.machines.size == 1 }
        val id = cloud.machines.keys.single()
        app.await("the cloud computer listed") { app.accounts.state.value.cloudOffer?.machines.orEmpty().any { it.cloudComputerId == id } }
    }

    @Test
    @Config(instrumentedPackages = ["com.bralafen.android.CloudComputerTest.renamed"])
    fun theCloudComputerIsRenamedAndUpdatedFromItsCard() {
        // The paired computer runs on the account's cloud machine.
        val token = cloud.signIn("owner@example.com")
        val made = runBlocking { CloudClient(DeviceIdentity.generate(), cloud.origin) { token }.defaultCloudComputer() }
        val id = made.cloudComputerId
        cloud.machines[id] = JsonObject(cloud.machines.getValue(id) + ("computerId" to JsonPrimitive(host.id)))
        val app = PairedApp(host).start()
        signInOwner(app, cloud)
        app.openComputers()
        app.await("My cloud computer")

        // The card's menu renames the machine: the cloud holds the name and the card shows it.
        app.tapMenu("Computer menu")
        app.tapMenu("Rename…")
        app.await("Computer name")
        app.type("Studio")
        app.click("Save")
        app.await("the cloud computer renamed") { cloud.machines.getValue(id)["name"]?.jsonPrimitive?.content == "Studio" }
        app.await("Studio")
        assertEquals("Studio", app.accounts.state.value.cloudOffer!!.machines.single().name)

        // Update…, confirmed, asks the cloud to update the machine.
        app.tapMenu("Computer menu")
        app.tapMenu("Update…")
        app.await("Update Studio?")
        app.click("Update")
        app.await("the cloud asked to update it") { "v1/cloud-computers/$id/update" in cloud.asked }
    }
}
