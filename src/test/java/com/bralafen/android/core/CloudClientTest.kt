/*
 * Exercises CloudClient against a CloudStandIn server on loopback. Each test signs an email in to
 * get a session token, then builds a client from a freshly generated DeviceIdentity, the server's
 * origin and a token provider. It then drives team, invite, certificate and profile calls. A
 * refused call surfaces as a CloudError, which carries an HTTP status and a flag saying whether
 * the failure is transient. A provider that returns null stands for a signed-out user.
 */
package com.bralafen.android.core

import com.bralafen.stubs.CloudStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The account cloud's client against the cloud stand-in over loopback. */
class CloudClientTest {
    private val cloud = CloudStandIn().start()

    @After
    fun stop() = cloud.close()

    /**
     * The token is fetched once, here; the provider lambda hands the same token to every request
     * this client makes.
     */
    private fun client(email: String): CloudClient {
        val token = cloud.signIn(email)
        return CloudClient(DeviceIdentity.generate(), cloud.origin) { token }
    }

    @Test
    fun aTeamIsCreatedAndJoinedThroughAnInvite() = runBlocking {
        val owner = client("owner@example.com")
        val team = owner.createTeam("Workshop")
        assertEquals(TeamRole.Owner, team.role)
        val invite = owner.createTeamInvite(team.id, 2)
        // The invite is redeemed by its id alone, from a second signed-in account.
        val joined = client("guest@example.com").acceptTeamInvite(invite.id)
        assertEquals(team.id, joined.teamId)
        // The member list's order is asserted too: the owner first, then the member who joined.
        assertEquals(listOf(TeamRole.Owner, TeamRole.Member), owner.teamMembers(team.id).map { it.role })
    }

    @Test
    fun aMemberCantInviteAndTheRefusalHolds() = runBlocking {
        val owner = client("owner@example.com")
        val team = owner.createTeam("Workshop")
        val member = client("guest@example.com")
        member.acceptTeamInvite(owner.createTeamInvite(team.id, null).id)
        try {
            member.createTeamInvite(team.id, null)
            fail("A member made an invite.")
        } catch (refused: CloudError) {
            assertEquals(403, refused.status)
            // A role refusal is not marked transient, unlike a failure the client is meant to
            // retry.
            assertFalse(refused.isTransient)
        }
    }

    @Test
    fun signedOutCallsAreRefusedBeforeAsking() = runBlocking {
        // The token provider returns null, and the test expects a 401 from teams() as a
        // CloudError.
        val signedOut = CloudClient(DeviceIdentity.generate(), cloud.origin) { null }
        try {
            signedOut.teams()
            fail("A signed-out call went through.")
        } catch (refused: CloudError) {
            assertEquals(401, refused.status)
        }
    }

    @Test
    fun theDeviceGetsACertificateAndTheTimeZoneIsSaved() = runBlocking {
        val client = client("owner@example.com")
        val certificate = client.certificate(null, "Pixel")
        // The expiry is compared with the wall clock, so it must lie in the future when the
        // certificate is issued.
        assertTrue(certificate.expiresAt > System.currentTimeMillis())
        client.setTimezone("Europe/Vienna")
        // The raw request reads the account back from v1/me, so the saved zone is checked on the
        // server's side rather than trusted from the setter.
        assertEquals("Europe/Vienna", client.request("GET", listOf("v1", "me"))["timezone"]?.jsonPrimitive?.content)
    }
}
