package com.bralafen.android

import com.bralafen.android.core.Computer
import com.bralafen.stubs.HostStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Two paired computers put in another order on the home: a computer's heading dragged above the other's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h840dp-xhdpi", instrumentedPackages = ["com.bralafen.android.ComputerOrderTest"])
class ComputerOrderTest {
    private val desk = HostStandIn(name = "Desk").start()
    private val laptop = HostStandIn(name = "Laptop").start()

    @After
    fun stop() {
        desk.close()
        laptop.close()
    }

    @Test
    fun aComputerDraggedAboveTheOtherKeepsItsPlace() {
        val local = LocalStore(RuntimeEnvironment.getApplication(), "local")
        // Saved in the order Desk, then Laptop, so the home starts with Desk above, as the first
        // assertion checks.
        local.saveComputers(listOf(desk, laptop).map { Computer(it.id, it.name, it.signKey, it.fingerprint, urls = listOf(it.url)) })
        val app = PairedApp(desk)
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Neither computer may show "Offline", so both are connected before any heading is
        // dragged.
        app.await("both computers online") { "Laptop" in app.texts() && "Desk" in app.texts() && "Offline" !in app.texts() }
        app.idle(500)
        assertTrue(app.top("Desk") < app.top("Laptop"))

        // The drag goes half a gap past Desk's top. With Desk's top at 100 and Laptop's at 300, dy
        // is -1.5 × 200 = -300, so the drag ends at 0.
        app.hold("Laptop", dy = -1.5f * (app.top("Laptop") - app.top("Desk")))
        app.await("the order saved") { app.accounts.state.value.computers.map { it.name } == listOf("Laptop", "Desk") }
        app.await("Laptop first") { app.top("Laptop") < app.top("Desk") }
        // The reordering also reaches LocalStore, where Laptop is now first.
        assertEquals(listOf(laptop.id, desk.id), local.computers().map { it.id })
    }
}
