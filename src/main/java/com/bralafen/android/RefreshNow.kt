/*
 * Returns a usable session. When the session expires within 60 seconds it is refreshed under
 * refreshMutex, and the user is signed out when the server rejects the refresh token.
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialSession
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

// ─ Refresh ─────────────────────────────────────────────────────────

suspend fun refreshNow(): OfficialSession? {
    val current = OfficialAccount.mutable.value.session ?: return null
    // Fast path without the lock. A missing expiration counts as 0, so that session is always
    // refreshed. For example, an expiry of now+61 is returned as is, while now+60 is refreshed.
    if ((current.expiration(OfficialAccount.config) ?: 0L) > OfficialAccount.now() + 60) return current
    var expired = false
    val session = OfficialAccount.refreshMutex.withLock { refreshLocked { expired = true } }
    // Only a 400/401/403 refresh answer sets expired, and clear runs after the lock is released.
    if (!expired) return session
    OfficialAccount.clear("Your session expired. Sign in again.")
    return null
}

// Must run inside refreshMutex: owns the read → token → compare-and-apply
// critical section.
private suspend fun refreshLocked(onExpired: () -> Unit): OfficialSession? {
    val current = OfficialAccount.mutable.value.session ?: return null
    // Rechecked inside the lock because a caller that waited for it may find the session already
    // refreshed by the previous holder.
    if ((current.expiration(OfficialAccount.config) ?: 0L) > OfficialAccount.now() + 60) return current
    try {
        val refreshed: OfficialSession = OfficialAccount.token(
            "refresh_token",
            buildJsonObject { put("refresh_token", JsonPrimitive(current.refreshToken)) },
        )
        // Apply only if the stored session is still the one that was refreshed.
        if (OfficialAccount.mutable.value.session?.accessToken != current.accessToken) return null
        OfficialAccount.save(refreshed)
        OfficialAccount.usageSession = refreshed
        OfficialAccount.mutable.value = OfficialAccount.State(session = refreshed)
        return refreshed
    } catch (error: Exception) {
        if (error is CancellationException) throw error
        if (error is OfficialAccount.AuthStatus) {
            HandledErrors.report("auth refresh http ${error.status}")
        } else if (error is IOException) {
            HandledErrors.report("auth refresh network", error)
        } else {
            HandledErrors.report("auth refresh unusable", error)
        }
        // Network failures and unusable responses return null without clearing the stored session.
        if (error is OfficialAccount.AuthStatus && error.status in setOf(400, 401, 403)) onExpired()
        return null
    }
}
