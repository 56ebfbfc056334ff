/*
 * Refreshes usageStatsLoader, passing force on and fetching through usageRequestCallback for the
 * given session.
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialSession

internal suspend fun usageStatsJobRoutine(force: Boolean, session: OfficialSession) {
    OfficialAccount.usageStatsLoader.refresh(force) { usageRequestCallback(session, it) }
}
