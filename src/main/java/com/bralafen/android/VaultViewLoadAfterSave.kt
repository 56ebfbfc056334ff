/*
 * Reloads vault state after a save by passing every argument unchanged to load.
 */
package com.bralafen.android

import com.bralafen.android.core.LinkPaymentMethods
import com.bralafen.android.core.SavedContact
import com.bralafen.android.core.SavedLogin
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadVaultAfterSave(
    coroutineScope: CoroutineScope,
    store: AppStore,
    loading: StateRef<Boolean>,
    loadError: StateRef<String?>,
    paymentError: StateRef<String?>,
    payment: StateRef<LinkPaymentMethods?>,
    logins: StateRef<List<SavedLogin>>,
    contacts: StateRef<List<SavedContact>>,
    onePasswordConnected: StateRef<Boolean>,
) {
    // The call is identical to the ones in the start and after-delete loaders, so a separate
    // behavior after saving has to be added in this function.
    load(coroutineScope, store, loading, loadError, paymentError, payment, logins, contacts, onePasswordConnected)
}
