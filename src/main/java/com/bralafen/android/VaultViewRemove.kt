/*
 * Deletes a login or contact from the store, then clears the pending-removal marker and calls load
 * with the same state refs; failures show up as a message in error.
 */
package com.bralafen.android

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun removeVaultItem(
    item: VaultItem,
    store: AppStore,
    removing: StateRef<VaultItem?>,
    scope: CoroutineScope,
    loading: StateRef<Boolean>,
    error: StateRef<String?>,
    paymentError: StateRef<String?>,
    payment: StateRef<CreditCard?>,
    logins: StateRef<List<SavedLogin>>,
    contacts: StateRef<List<SavedContact>>,
    onePasswordConnected: StateRef<Boolean>,
) {
    try {
        when (item) {
            is VaultItem.Login -> store.removeLogin(item.value.id)
            is VaultItem.Contact -> store.removeContact(item.value.id)
            else -> return
        }
        removing.value = null
        load(scope, store, loading, error, paymentError, payment, logins, contacts, onePasswordConnected)
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (failure: Exception) {
        error.value = failure.message ?: "That didn't go through."
    }
}
