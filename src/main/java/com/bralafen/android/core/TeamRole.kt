/*
 * Team roles, read and written as lowercase owner, admin or member.
 */
package com.bralafen.android.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TeamRole {
    @SerialName("owner") Owner,
    @SerialName("admin") Admin,
    @SerialName("member") Member,
}
