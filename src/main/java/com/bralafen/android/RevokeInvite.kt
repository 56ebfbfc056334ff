package com.bralafen.android

import com.bralafen.android.core.TeamInvite
import java.util.concurrent.CancellationException

/** Best-effort: failures are ignored. Cancellation still propagates. */
internal suspend fun TeamStore.revokeInvite(invite: TeamInvite) {
    try {
        revoke(invite)
    } catch (e: CancellationException) {
        // Rethrown before the general catch, which would otherwise swallow cancellation.
        throw e
    } catch (e: Exception) {
        // Best-effort.
    }
}
