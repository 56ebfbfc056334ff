/*
 * Loads payment methods into payment. Failures set paymentError instead, and payment keeps its
 * previous value.
 */
package com.bralafen.android

import com.bralafen.android.core.LinkPaymentMethods
import java.util.concurrent.CancellationException

internal suspend fun loadPaymentMethods(
    store: AppStore,
    payment: StateRef<LinkPaymentMethods?>,
    paymentError: StateRef<String?>,
) {
    try {
        payment.value = linkPaymentMethods(store)
    } catch (exception: CancellationException) {
        // Rethrown so a cancelled load doesn't show an error.
        throw exception
    } catch (exception: Exception) {
        // Success never clears this.
        paymentError.value = exception.message ?: "Couldn't load payment methods."
    }
}
