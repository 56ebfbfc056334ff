package com.bralafen.android.core

import com.bralafen.stubs.HostStandIn
import org.junit.Assert.assertEquals
import org.junit.Test

/** Reading a computer's pairing link (bralafen://pair?...), and the links it turns down. */
class PairingLinkTest {
    private val host = HostStandIn(name = "Desk")

    private fun link() = host.start().use { it.pairingLink() }

    private fun problem(link: String): PairingProblem.Kind =
        try {
            Pcm.parseLink(link)
            throw AssertionError("$link was read as a pairing link.")
        } catch (problem: PairingProblem) {
            problem.kind
        }

    @Test
    fun readsTheComputerAndItsCodeFromTheLink() {
        val pairing = Pcm.parseLink(link())
        assertEquals(host.id, pairing.computer.id)
        assertEquals("Desk", pairing.computer.name)
        assertEquals(host.signKey, pairing.computer.signKey)
        assertEquals(HostStandIn.base64Url(host.code), pairing.code)
    }

    @Test
    fun turnsDownForeignOldAndTamperedLinks() {
        val link = link()
        assertEquals(PairingProblem.Kind.NotPairingLink, problem(link.replace("bralafen://", "https://")))
        assertEquals(PairingProblem.Kind.OutdatedHost, problem(link.replace("v=3", "v=2")))
        assertEquals(PairingProblem.Kind.Invalid, problem(link.replace("fp=${host.fingerprint}", "fp=AAAAAAAAAAAAAAAAAAAAAA")))
    }
}
