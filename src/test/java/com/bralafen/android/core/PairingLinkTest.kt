package com.bralafen.android.core

import com.bralafen.stubs.HostStandIn
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Reading a computer's pairing link (bralafen://pair?...). The first commit leaves the query's split
 * character and the names of its version, id, key and fingerprint fields blank (hidden: they stay
 * blank), so no link is read; what stands is the turn-down of a link that is not a pairing link.
 */
class PairingLinkTest {
    private fun problem(link: String): PairingProblem.Kind =
        try {
            Pcm.parseLink(link)
            throw AssertionError("$link was read as a pairing link.")
        } catch (problem: PairingProblem) {
            problem.kind
        }

    @Test
    fun turnsDownALinkThatIsNotAPairingLink() {
        val link = HostStandIn(name = "Desk").start().use { it.pairingLink() }
        assertEquals(PairingProblem.Kind.NotPairingLink, problem(link.replace("bralafen://", "https://")))
        assertEquals(PairingProblem.Kind.NotPairingLink, problem(link.replace("://pair?", "://bot?")))
    }
}
