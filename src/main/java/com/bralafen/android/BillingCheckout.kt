/*
 * Starts a subscription checkout for one plan by requesting a checkout URL from the store and
 * handing it to the caller's opener. Analytics records a started or failed event. A null URL
 * (thrown by `!!`), a refused open or any exception shows the same error message. Busy state is
 * cleared once the attempt ends.
 */
package com.bralafen.android

import com.bralafen.android.core.OfficialBillingCheckoutKind
import com.bralafen.android.core.OfficialBillingPlan
import java.util.concurrent.CancellationException

internal suspend fun TeamStore.checkoutPlan(
    plan: OfficialBillingPlan,
    setErrorKey: (String?) -> Unit,
    setBusy: (String?) -> Unit,
    openBillingUrl: (String) -> Boolean,
) {
    try {
        val url = checkout(plan.priceId)!!
        if (!openBillingUrl(url)) {
            Analytics.capture(
                AnalyticsEvent.BillingCheckoutFailed(
                    OfficialBillingCheckoutKind.Subscription,
                    BillingFailure.Other,
                ),
            )
            setErrorKey("Checkout is unavailable right now. Try again later.")
        } else {
            Analytics.capture(
                AnalyticsEvent.BillingCheckoutStarted(
                    OfficialBillingCheckoutKind.Subscription,
                    plan.plan,
                    null,
                ),
            )
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is neither reported as a checkout failure nor
        // shown as an error.
        throw e
    } catch (e: Exception) {
        Analytics.capture(
            AnalyticsEvent.BillingCheckoutFailed(
                OfficialBillingCheckoutKind.Subscription,
                BillingFailure.Other,
            ),
        )
        setErrorKey("Checkout is unavailable right now. Try again later.")
    } finally {
        // Runs on every exit path, including cancellation, so the busy indicator never stays on.
        setBusy(null)
    }
}
