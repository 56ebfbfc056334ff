package com.bralafen.android

import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.EncryptedChannel
import com.bralafen.android.core.PairingClaim
import unnamed.ComputerHello
import unnamed.ElementFactory

// Creates a pairing claim and asks the Computer to join the account with it,
// waiting up to two minutes for the reply.
internal class AddToAccountJoin(
    private val store: AccountStore,
    private val channel: EncryptedChannel,
) {
    suspend operator fun invoke(client: CloudClient): Pair<PairingClaim, ComputerHello> {
        val certificate = accountProof(store)
        val claim = client.createClaim()
        // linkedMapOf keeps the hello keys in insertion order: claimId, nonce, certificate.
        val hello = ComputerHello(linkedMapOf(
            "claimId" to ElementFactory.primitive(claim.claimId),
            "nonce" to ElementFactory.primitive(claim.nonce),
            "certificate" to certificate.json,
        ))
        // The timeout is in milliseconds: 120_000 ms is two minutes.
        val response = channel.call("joinAccount", hello, 120_000)
        // Returns the claim alongside the Computer's reply, read as an object.
        return claim to ElementFactory.asObject(response)
    }
}
