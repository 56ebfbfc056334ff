/*
 * Forwards to OfficialAccount.usageRequest with the session's access token, labelled "quota".
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialSession

suspend fun quotaUsageRequest(session: OfficialSession, url: String): Any? =
    OfficialAccount.usageRequest(url, session.accessToken, "quota")
