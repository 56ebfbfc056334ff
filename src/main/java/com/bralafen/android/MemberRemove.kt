package com.bralafen.android

import com.bralafen.android.core.TeamMember
import java.util.concurrent.CancellationException

/**
 * Best-effort: a server or transport refusal is swallowed. Cancellation still propagates.
 */
internal suspend fun TeamStore.removeMember(member: TeamMember) {
    try {
        // No result or error reaches the caller, so success cannot be told from failure here.
        remove(member)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Best-effort.
    }
}
