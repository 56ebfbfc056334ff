package com.bralafen.android

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.OfficialBillingCheckoutKind
import com.bralafen.android.core.OfficialBillingPlan
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

// Coroutine bodies launched from the billing view.

internal suspend fun recordPaywallViewed() {
    Analytics.capture(AnalyticsEvent.BillingPaywallViewed)
    OfficialAccount.refreshBilling()
}

internal suspend fun loadInvites(inviteStore: InviteStore?) {
    inviteStore?.load()
}

internal suspend fun runPlanChange(
    plan: OfficialBillingPlan,
    direction: BillingPlanChangeDirection,
    locale: Locale,
    changeSuccess: MutableState<PlanChangeSuccess?>,
    errorKey: MutableState<String?>,
    busy: MutableState<String?>,
) {
    try {
        // Any exception here or in the refreshes below is reported as a failed change.
        val change = OfficialAccount.billingChangePlan(plan.priceId)
        Analytics.capture(
            AnalyticsEvent.BillingPlanChangeFinished(
                outcome = BillingPlanChangeOutcome.Changed,
                direction = direction,
                failure = null,
            ),
        )
        // Refresh account state for the new plan.
        OfficialAccount.refreshBilling()
        OfficialAccount.refreshQuota(true)
        OfficialAccount.refreshUsageStats(true)
        // effectiveAt is epoch seconds: 1700000000 becomes 1700000000000 ms for Date; when absent
        // the text is empty.
        changeSuccess.value = PlanChangeSuccess(
            planName(change.to),
            change.effective,
            change.effectiveAt?.let { DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(Date((it * 1000).toLong())) } ?: "",
        )
    } catch (e: CancellationException) {
        // CancellationException is an Exception; rethrow it so a cancelled coroutine ends instead
        // of being logged as a failed change.
        throw e
    } catch (e: Exception) {
        Analytics.capture(
            AnalyticsEvent.BillingPlanChangeFinished(
                outcome = BillingPlanChangeOutcome.Failed,
                direction = direction,
                failure = failureOf(e),
            ),
        )
        errorKey.value = "Plan change is unavailable right now. Try again later."
    } finally {
        // Cleared on every exit, including cancellation, so the busy guards in the actions accept
        // new requests.
        busy.value = null
    }
}

internal suspend fun runCheckout(
    kind: OfficialBillingCheckoutKind,
    priceId: String?,
    amountCents: Int?,
    plan: String?,
    pack: Int?,
    context: Context,
    errorKey: MutableState<String?>,
    busy: MutableState<String?>,
) {
    try {
        val url = OfficialAccount.billingCheckout(kind, priceId, amountCents)
        // A URL that fails to open is reported as a checkout failure, not a start.
        if (!open(context, url)) {
            Analytics.capture(AnalyticsEvent.BillingCheckoutFailed(kind = kind, failure = BillingFailure.Other))
            errorKey.value = "Checkout is unavailable right now. Try again later."
        } else {
            Analytics.capture(AnalyticsEvent.BillingCheckoutStarted(kind = kind, plan = plan, pack = pack))
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not recorded as a checkout failure.
        throw e
    } catch (e: Exception) {
        Analytics.capture(AnalyticsEvent.BillingCheckoutFailed(kind = kind, failure = failureOf(e)))
        errorKey.value = "Checkout is unavailable right now. Try again later."
    } finally {
        busy.value = null
    }
}

/** BillingView (BillingViewKt.kt) as the account sheet calls it, its back action an action object. */
@Suppress("UNUSED_PARAMETER")
@JvmName("BillingView")
fun billingViewFor(onBack: unnamed.ThunkAction?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    composeFor(composer) { BillingView(onBack?.let { back -> { back.invoke(); Unit } }) }

/** SubscriptionSummary (BillingViewKt.kt) under the name and argument order of the decompiled lambda that draws it. */
@Suppress("UNUSED_PARAMETER")
fun subscriptionSummary(
    subscription: com.bralafen.android.core.OfficialBillingSubscription, detail: String?, onManage: unnamed.ThunkAction, pendingPriceId: String?,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = composeFor(composer) { SubscriptionSummary(subscription, detail, { onManage.invoke() }, pendingPriceId) }

// A billing option row under the name and argument order of the decompiled lambda that draws it
// (ScreenContentLambda3 kind 7, which nothing builds). Written from its arguments: the option's label;
// what the callback it is handed does is not in the code, so the row doesn't call it (guessed).
@Suppress("UNUSED_PARAMETER")
fun BillingOptionRow(label: String, callback: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = composeFor(composer) {
    androidx.compose.material3.Text(
        com.bralafen.android.design.tr(label),
        color = com.bralafen.android.design.pair(0x141414, 0xF2F2F2),
        style = com.bralafen.android.design.Type.body,
    )
}
