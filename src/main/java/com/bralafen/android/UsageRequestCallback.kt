/*
 * Forwards value and the session's access token to OfficialAccount.usageRequest under usage-stats.
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialSession

internal suspend fun usageRequestCallback(session: OfficialSession, value: String) =
    OfficialAccount.usageRequest(value, session.accessToken, "usage-stats")
