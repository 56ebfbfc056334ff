package com.bralafen.android

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.Locale

// The names RedeemAction and PortalAction launch (in no file): the first commit's redemption
// (BillingRedeem.kt) and portal opening (BillingOpenPortal.kt), which take the same arguments.

internal suspend fun redeemFlow(
    code: String,
    redemptionAddedTemplate: String,
    redemptionPlanTemplate: String,
    locale: Locale,
    redemptionSuccess: MutableState<String?>,
    redemptionErrorKey: MutableState<String?>,
    busy: MutableState<String?>,
) = redeemBillingCode(code, redemptionAddedTemplate, redemptionPlanTemplate, locale, redemptionSuccess, redemptionErrorKey, busy)

internal suspend fun openPortalFlow(context: Context, errorKey: MutableState<String?>, busy: MutableState<String?>) =
    openBillingPortal(context, errorKey, busy)

/** An amount in cents as the plans page shows money, in the function form BillingRedeem.kt calls. */
internal fun billingMoney(cents: Int): String = cents.billingMoney()
