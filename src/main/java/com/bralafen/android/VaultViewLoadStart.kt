/*
 * Loads vault state when the view starts by forwarding every argument unchanged to load.
 */
package com.bralafen.android

import com.bralafen.android.core.LinkPaymentMethods
import com.bralafen.android.core.SavedContact
import com.bralafen.android.core.SavedLogin
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadVaultOnStart(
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
    // Same call as the after-save and after-delete loaders, so a start-only step belongs in this
    // function.
    load(coroutineScope, store, loading, loadError, paymentError, payment, logins, contacts, onePasswordConnected)
}
