package com.bralafen.android

internal suspend fun quotaRefreshRoutine(force: Boolean) {
    // Read once so the null check and the callback use the same session.
    val session = OfficialAccount.usageSession
    if (session != null) {
        OfficialAccount.quotaLoader.refresh(force, QuotaSessionCallback(session))
    }
}

/** The quota loader's fetch for [session]: quotaUsageRequest with the session's access token. */
private fun QuotaSessionCallback(session: com.bralafen.android.core.OfficialSession): suspend (String) -> String? =
    { url -> quotaUsageRequest(session, url) as String? }
