/*
 * Requests a billing portal and opens it, logging an analytics event on success; a false result or
 * any other exception sets the same error message, and busy is always reset to null.
 */
package com.bralafen.android

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

internal suspend fun openBillingPortal(
    context: Context,
    errorKey: MutableState<String?>,
    busy: MutableState<String?>,
) {
    try {
        val creation = OfficialAccount.billingPortal()
        if (!open(context, creation)) {
            errorKey.value = "Subscription settings are unavailable right now. Try again later."
        } else {
            Analytics.capture(AnalyticsEvent.BillingPortalOpened)
        }
    } catch (error: CancellationException) {
        // Rethrown so cancellation is not shown as an error.
        throw error
    } catch (error: Exception) {
        errorKey.value = "Subscription settings are unavailable right now. Try again later."
    } finally {
        busy.value = null
    }
}
