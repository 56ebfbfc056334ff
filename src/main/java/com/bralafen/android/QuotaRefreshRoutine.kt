package com.bralafen.android

internal suspend fun quotaRefreshRoutine(force: Boolean) {
    // Read once so the null check and the callback use the same session.
    val session = OfficialAccount.usageSession
    if (session != null) {
        OfficialAccount.quotaLoader.refresh(force, QuotaSessionCallback(session))
    }
}
