/*
 * Lets only one billing action run at a time. invoke claims the shared busy state with the
 * caller's key and clears the old error. It then launches runCheckout, whose finally block resets
 * busy to null.
 */
package com.bralafen.android

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bralafen.android.core.OfficialBillingCheckoutKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts a checkout unless another billing action is busy. */
internal class CheckoutAction(
    private val scope: CoroutineScope,
    private val busy: MutableState<String?>,
    private val errorKey: MutableState<String?>,
    private val context: Context,
) : (OfficialBillingCheckoutKind, String, String?, Int?, String?, Int?) -> Unit {
    override fun invoke(
        kind: OfficialBillingCheckoutKind,
        busyKey: String,
        plan: String?,
        pack: Int?,
        priceId: String?,
        amountCents: Int?,
    ) {
        // Any non-null busy value ends the call silently, with no error set.
        if (busy.value != null) return
        busy.value = busyKey
        errorKey.value = null
        // Arguments are reordered to match runCheckout's order.
        scope.launch { runCheckout(kind, priceId, amountCents, plan, pack, context, errorKey, busy) }
    }
}
