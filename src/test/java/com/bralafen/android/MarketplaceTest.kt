package com.bralafen.android

import android.os.Looper
import com.bralafen.android.core.Computer
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.MarketConnector
import com.bralafen.stubs.HostStandIn
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The marketplace's connectors against the computer stand-in: the catalog pages through them, one installs. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceTest {
    private val host = HostStandIn(name = "Desk").start()

    @After
    fun stop() = host.close()

    /** Runs [block] off the main thread while the main looper runs, at most ten seconds. */
    private fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val until = System.currentTimeMillis() + 10_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun theCatalogPagesThroughTheConnectorsAndOneInstalls() {
        repeat(20) { host.addConnector("tool$it", "Tool $it", "A stand-in tool.", "https://example.com") }
        val application = RuntimeEnvironment.getApplication()
        val computer = Computer(host.id, "Desk", host.signKey, host.fingerprint, urls = listOf(host.url))
        LocalStore(application, "local").saveComputers(listOf(computer))
        val accounts = AccountStore(application)
        call { while (accounts.store(computer.id) == null) Thread.sleep(10) }
        accounts.setForeground(true)
        val store = checkNotNull(accounts.store(computer.id))
        call { while (store.state.value.actualConnection !is LinkState.Ready) Thread.sleep(10) }

        // The marketplace page's connector search: 20 to a page, the cursor naming the next.
        val catalog = ConnectorCatalog({ connector: MarketConnector -> connector.name }) { text: String, cursor: String? ->
            store.searchConnectors(text, cursor)
        }
        call { catalog.load("") }
        assertEquals(20, catalog.items.items.size)
        call { catalog.loadMore() }
        assertEquals(25, catalog.items.items.size)
        assertNull(catalog.cursor)

        // Opened to install, Slack's sheet adds it with its one option, which needs no input.
        val slack = call { store.connectorInfo("slack") }
        val added = call { store.installConnector(slack, slack.options.single(), emptyMap()) }
        assertEquals("slack", added.id)
        assertEquals(listOf("slack"), store.state.value.plugins?.connectors?.map { it.id })
    }
}
