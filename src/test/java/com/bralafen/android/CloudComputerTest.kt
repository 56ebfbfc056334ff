package com.bralafen.android

import android.os.Looper
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.stubs.CloudStandIn
import java.time.Duration
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account's cloud computer through AccountStore's cloud members against the cloud stand-in over
 * loopback. Signing in can't complete (OfficialSession's blank token checks, README), so the store is
 * handed its cloud client as configureCloud makes it, with the token the stand-in signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CloudComputerTest {
    private val cloud = CloudStandIn().start()

    @After
    fun stop() = cloud.close()

    @Test
    fun theManagedCloudComputerIsMadeListedAndRenamed() {
        val accounts = AccountStore(RuntimeEnvironment.getApplication())
        await(accounts) { !accounts.state.value.loading }
        val token = cloud.signIn("owner@example.com")
        accounts.cloud = CloudClient(DeviceIdentity.generate(), cloud.origin) { token }

        // The home screen's managed provision (ManagedHomeProvision): the offer is managed, so the default machine is made.
        var created = false
        accounts.provisionManagedCloud({ created = true }, false)
        await(accounts) { created }
        val id = cloud.machines.keys.single()

        // The account's refresh lists it from the cloud.
        accounts.mutableState.value = accounts.state.value.copy(cloudOffer = null)
        accounts.refreshCloudMachines()
        await(accounts) { accounts.state.value.cloudOffer != null }
        val machine = accounts.state.value.cloudOffer!!.machines.single()
        assertEquals(id, machine.cloudComputerId)

        // The computer name dialog's save renames it: the cloud holds the name and the account shows it.
        MachineNameAction(accounts, machine, 0).invoke("Studio")
        await(accounts) { accounts.state.value.cloudOffer!!.machines.single().name == "Studio" }
        assertEquals("Studio", cloud.machines.getValue(id)["name"]!!.jsonPrimitive.content)
    }

    /** Runs the main looper, its clock keeping up with real time, until [done], at most ten seconds. */
    private fun await(accounts: AccountStore, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out; error: ${accounts.state.value.error}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
