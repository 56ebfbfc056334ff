/*
 * Passes every argument unchanged to load, so callers get a reload entry point that takes the
 * scope as an explicit parameter.
 */
package com.bralafen.android

import kotlinx.coroutines.CoroutineScope

internal suspend fun reloadVault(
    scope: CoroutineScope,
    store: AppStore,
    loading: StateRef<Boolean>,
    error: StateRef<String?>,
    paymentError: StateRef<String?>,
    payment: StateRef<CreditCard?>,
    logins: StateRef<List<SavedLogin>>,
    contacts: StateRef<List<SavedContact>>,
    onePasswordConnected: StateRef<Boolean>,
) {
    load(scope, store, loading, error, paymentError, payment, logins, contacts, onePasswordConnected)
}
