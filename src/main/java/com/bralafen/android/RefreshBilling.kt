/*
 * Reloads the billing catalog and then the subscription with the usage session's access token, and
 * does nothing when there is no session.
 */
package com.bralafen.android

suspend fun refreshBilling() {
    val claims = OfficialAccount.usageSession ?: return
    OfficialAccount.billingLoader.refreshCatalog { token ->
        OfficialAccount.usageRequest(token, claims.accessToken, "billing catalog")
    }
    OfficialAccount.billingLoader.refreshSubscription { token ->
        OfficialAccount.usageRequest(token, claims.accessToken, "billing subscription")
    }
}
