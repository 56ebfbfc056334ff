/*
 * Serializable team record with a role; createdAt defaults to null when absent.
 */
package com.bralafen.android.core

import kotlinx.serialization.Serializable

@Serializable
data class TeamDetail(
    val id: String,
    val name: String,
    val createdAt: Long? = null,
    val role: TeamRole,
)
