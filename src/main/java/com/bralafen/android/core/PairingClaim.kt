package com.bralafen.android.core

import kotlinx.serialization.Serializable

/** A claim the account cloud opened for a computer to join an account or, with [teamId], a team. */
@Serializable
data class PairingClaim(
    val claimId: String,
    val nonce: String,
    val teamId: String? = null,
)
