package unnamed

import com.bralafen.android.core.OfficialBillingPlan

/** Starts a plan's checkout. */
typealias CheckoutCallback = (OfficialBillingPlan) -> kotlin.Unit
