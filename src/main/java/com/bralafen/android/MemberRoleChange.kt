package com.bralafen.android

import com.bralafen.android.core.TeamMember
import com.bralafen.android.core.TeamRole
import java.util.concurrent.CancellationException

/**
 * Best-effort: a server or transport refusal is swallowed. Cancellation still propagates.
 */
internal suspend fun TeamStore.changeMemberRole(member: TeamMember, nextRole: TeamRole) {
    try {
        setRole(member, nextRole)
    } catch (e: CancellationException) {
        // Must come before the Exception catch, because CancellationException is itself an
        // Exception and would be swallowed.
        throw e
    } catch (e: Exception) {
        // Best-effort.
    }
}
