/*
 * Opens subscription settings by fetching a portal URL and handing it to the caller's opener,
 * logging analytics only on success. A null URL, a refused open or any exception sets one error
 * message, and busy state is always cleared.
 */
package com.bralafen.android

import java.util.concurrent.CancellationException

internal suspend fun TeamStore.openBillingPortal(
    setErrorKey: (String?) -> Unit,
    setBusy: (String?) -> Unit,
    openBillingUrl: (String) -> Boolean,
) {
    try {
        val url = portal()
        if (url == null || !openBillingUrl(url)) {
            setErrorKey("Subscription settings are unavailable right now. Try again later.")
        } else {
            Analytics.capture(AnalyticsEvent.BillingPortalOpened)
        }
    } catch (e: CancellationException) {
        // Keeps cancellation from being shown as an error.
        throw e
    } catch (e: Exception) {
        setErrorKey("Subscription settings are unavailable right now. Try again later.")
    } finally {
        setBusy(null)
    }
}
