/*
 * Serializable team membership with a role; joinedAt defaults to null when absent.
 */
package com.bralafen.android.core

import kotlinx.serialization.Serializable

@Serializable
data class TeamMembership(
    val id: String,
    val name: String,
    val role: TeamRole,
    val joinedAt: Long? = null,
)
