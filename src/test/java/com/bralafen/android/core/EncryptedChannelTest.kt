/*
 * Connects HostConnector to a HostStandIn on loopback and checks the encrypted channel it returns.
 * The tests cover route choice between direct addresses and the relay, rejection of a host that
 * signs with another key, pairing by code, calls and their error replies, event delivery, and link
 * failure. Each test builds a Computer record from the host's id, signing key, fingerprint and
 * URL, and variants copy it with other urls or a cloud address. A refusal by the host comes back
 * as a HostError carrying an HTTP-style status, while a key mismatch throws SecurityException.
 */
package com.bralafen.android.core

import com.bralafen.android.events
import com.bralafen.stubs.HostStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The encrypted channel to a paired computer, against the host stand-in over loopback. */
class EncryptedChannelTest {
    /**
     * Tests that need an unknown device to be refused set open to false first; the others connect
     * without a pairing code.
     */
    private val host = HostStandIn(name = "Desk").start()
    /**
     * One identity per test, so a pairing made by open() with a code is recognised by a later
     * connect() from the same device.
     */
    private val identity = DeviceIdentity.generate()

    @After
    fun stop() = host.close()

    /**
     * The expected signing key and fingerprint come from this host, so any other HostStandIn fails
     * verification.
     */
    private fun computer(): Computer = Computer(host.id, "Desk", host.signKey, host.fingerprint, urls = listOf(host.url))

    @Test
    fun carriesACallToTheComputerAndItsReplyBack() = runBlocking {
        val channel = HostConnector.connect(computer(), identity, emptyList())
        try {
            // connect returns only once the link is up, so the state is already Ready on the
            // direct route.
            assertEquals(LinkState.Ready(HostRoute.Direct), channel.state.value)
            val reply = channel.call("createBot", buildJsonObject { put("name", "Scout") }).jsonObject
            val bot = HostClient.decode(reply.getValue("bot").jsonObject)
            assertEquals("Scout", bot.name)
            assertEquals(bot.id, host.bots.keys.single())
            // host.calls records each call's method name in order, so the last entry shows the
            // call reached the host.
            assertEquals("createBot", host.calls.last().first)
        } finally {
            channel.close()
        }
    }

    @Test
    fun bringsTheComputersEventsAsMirrorEvents() = runBlocking {
        val channel = HostConnector.connect(computer(), identity, emptyList())
        try {
            host.rename("Office")
            // Other event kinds are skipped; the wait gives up after ten seconds rather than
            // hanging the test.
            val event = withTimeout(10_000) { channel.events(0).first { it is `MirrorEvent$Name` } }
            assertEquals("Office", (event as `MirrorEvent$Name`).name)
        } finally {
            channel.close()
        }
    }

    @Test
    fun fallsBackToTheRelayWhenNoDirectAddressAnswers() = runBlocking {
        // The port is bound and then released by use, so nothing listens there and the direct
        // attempt is refused.
        val unreachable = java.net.ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }
        // The same host also serves as the relay, reached through the cloud address without its
        // trailing slash.
        val computer = computer().copy(urls = listOf(unreachable), cloud = host.url.trimEnd('/'))
        val channel = HostConnector.connect(computer, identity, emptyList())
        assertEquals(LinkState.Ready(HostRoute.Relay), channel.state.value)
        channel.close()
    }

    @Test
    fun triesTheNextAddressWhenOneDoesNotAnswerInTime() = runBlocking {
        // A listening socket that never answers: the direct address's open times out.
        java.net.ServerSocket(0).use { silent ->
            val computer = computer().copy(urls = listOf("http://127.0.0.1:${silent.localPort}/", host.url))
            val channel = HostConnector.connect(computer, identity, emptyList())
            assertEquals(LinkState.Ready(HostRoute.Direct), channel.state.value)
            channel.close()
        }
    }

    @Test
    fun refusesAComputerThatSignsWithAnotherKey() = runBlocking {
        // A second HostStandIn built without a name has its own key, which does not match the
        // paired fingerprint.
        val impostor = HostStandIn().start()
        try {
            val paired = computer().copy(urls = listOf(impostor.url))
            HostConnector.connect(paired, identity, emptyList())
            fail("An impostor was accepted.")
        } catch (expected: SecurityException) {
        } finally {
            impostor.close()
        }
    }

    @Test
    fun aDeviceTheComputerDoesntKnowGets403() = runBlocking {
        host.open = false
        try {
            HostConnector.connect(computer(), identity, emptyList())
            fail("An unknown device got in.")
        } catch (expected: HostError) {
            assertEquals(403, expected.status)
        }
    }

    @Test
    fun thePairingCodePairsTheDeviceForLaterConnections() = runBlocking {
        host.open = false
        // open() with the host's code pairs the device and the channel is closed straight away;
        // the connect() below then needs no code.
        HostConnector.open(computer(), identity, emptyList(), host.code).close()
        val channel = HostConnector.connect(computer(), identity, emptyList())
        assertEquals(LinkState.Ready(HostRoute.Direct), channel.state.value)
        channel.close()
    }

    @Test
    fun aWrongPairingCodeIsRefused() = runBlocking {
        host.open = false
        try {
            // A code the host never issued.
            HostConnector.open(computer(), identity, emptyList(), ByteArray(16))
            fail("A wrong pairing code got in.")
        } catch (expected: HostError) {
            assertEquals(403, expected.status)
        }
    }

    @Test
    fun aCallTheComputerRefusesFailsWithItsMessage() = runBlocking {
        val channel = HostConnector.connect(computer(), identity, emptyList())
        try {
            channel.call("deleteBot", buildJsonObject { put("botId", "nobody") })
            fail("Deleting a missing bot succeeded.")
        } catch (expected: HostError) {
            assertEquals(404, expected.status)
            // The host's message reaches HostError verbatim.
            assertEquals("No such bot.", expected.message)
        } finally {
            channel.close()
        }
    }

    @Test
    fun theLinkFailsWhenTheComputerDropsTheDevice() = runBlocking {
        val channel = HostConnector.connect(computer(), identity, emptyList())
        host.drop(4003)
        // After connect succeeds, dropping the device moves the state flow to Failed, whose status
        // and message the helper below reads.
        val end = channel.awaitFailed()
        assertEquals(403, end.status)
        assertTrue(end.message.contains("isn't allowed"))
        channel.close()
    }

    /**
     * Fails with a timeout after ten seconds if the state never reaches Failed.
     */
    private suspend fun EncryptedChannel.awaitFailed(): LinkState.Failed =
        withTimeout(10_000) { state.first { it is LinkState.Failed } as LinkState.Failed }
}
