/*
 * Runs three store reads concurrently in the receiver scope, then awaits each one and publishes
 * the results into the state refs.
 */
package com.bralafen.android

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadVaultData(
    store: AppStore,
    logins: StateRef<List<SavedLogin>>,
    contacts: StateRef<List<SavedContact>>,
    onePasswordConnected: StateRef<Boolean>,
) {
    val loginsDeferred = async { store.savedLogins() }
    val contactsDeferred = async { store.people() }
    val credentialsDeferred = async { store.credentials() }
    logins.value = loginsDeferred.await()
    contacts.value = contactsDeferred.await()
    // A null credentials result counts as not connected.
    onePasswordConnected.value = credentialsDeferred.await()?.onePasswordConnected == true
}
