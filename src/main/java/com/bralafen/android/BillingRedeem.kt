/*
 * Redeems the trimmed code, logs the outcome to analytics, waits for billing, quota and usage
 * refreshes, then builds redemptionSuccess from a template chosen by the redemption kind. Failures
 * are logged with their OfficialRedemptionFailure and mapped to a message in redemptionErrorKey.
 * Cancellation propagates, and busy is cleared on every exit.
 */
package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.OfficialRedemptionException
import com.bralafen.android.core.OfficialRedemptionFailure
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

internal suspend fun redeemBillingCode(
    enteredCode: String,
    redemptionAddedTemplate: String,
    redemptionPlanTemplate: String,
    locale: Locale,
    redemptionSuccess: MutableState<String?>,
    redemptionErrorKey: MutableState<String?>,
    busy: MutableState<String?>,
) {
    try {
        val redemption = OfficialAccount.billingRedeem(enteredCode.trim())
        // Logged before the refreshes, so an exception from a later refresh call also logs a
        // Failed event; any kind except "credits" is recorded as Plan.
        Analytics.capture(
            AnalyticsEvent.BillingRedemptionFinished(
                outcome = BillingRedemptionOutcome.Redeemed,
                kind = when (redemption.kind) {
                    "credits" -> BillingRedemptionKind.Credits
                    else -> BillingRedemptionKind.Plan
                },
                failure = null,
            ),
        )
        // All three refreshes are started before any of them is awaited.
        val billing = OfficialAccount.refreshBilling()
        val quota = OfficialAccount.refreshQuota(force = true)
        val usage = OfficialAccount.refreshUsageStats(force = true)
        billing.join()
        quota.join()
        // The usage refresh may return null, leaving nothing to wait for.
        usage?.join()
        // Read into locals so the null checks in the when apply to the values used.
        val creditCents = redemption.creditCents
        val plan = redemption.plan
        redemptionSuccess.value = when {
            redemption.kind == "credits" && creditCents != null ->
                redemptionAddedTemplate.replace("{amount}", billingMoney(creditCents))
            redemption.kind == "plan" && plan != null -> {
                // planOverrideUntil is treated as epoch milliseconds and formatted as a medium
                // date in the given locale; without it, {date} becomes empty.
                val expiry = redemption.planOverrideUntil?.let { ms ->
                    DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
                        .format(Date(ms.toDouble().toLong())) ?: ""
                }.orEmpty()
                redemptionPlanTemplate
                    .replace("{plan}", planName(plan))
                    .replace("{date}", expiry)
            }
            else -> null
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Exceptions other than OfficialRedemptionException count as Other.
        val failure = (error as? OfficialRedemptionException)?.failure
            ?: OfficialRedemptionFailure.Other
        Analytics.capture(
            AnalyticsEvent.BillingRedemptionFinished(
                outcome = BillingRedemptionOutcome.Failed,
                kind = null,
                failure = failure,
            ),
        )
        // Messages follow the declaration order of OfficialRedemptionFailure.
        redemptionErrorKey.value = when (failure.ordinal) {
            0 -> "This redemption code doesn't exist."
            1 -> "You have already redeemed this code."
            2 -> "This code has already been fully redeemed."
            3 -> "This code wouldn't improve your current plan."
            4 -> "This code has expired."
            5 -> "This redemption code is invalid."
            // Ordinal 6 and any ordinal above 7 use the generic message.
            7 -> "Sign in to Cloud to redeem a code."
            else -> "Redemption is unavailable right now. Try again later."
        }
    } finally {
        busy.value = null
    }
}
