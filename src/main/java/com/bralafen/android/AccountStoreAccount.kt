package com.bralafen.android

import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.PairingClaim
import kotlinx.coroutines.flow.update
import unnamed.ClaimPayload

// The account's settings and computer actions that the merged Java lambdas run (StoreActionLambda,
// MultiActionHandler) and no file held; written from their callers and the parts they start.

/** Turns the delegated-task notifications on or off ([enabled]) and tells every open computer. */
suspend fun AccountStore.taskNotifications(enabled: Boolean) {
    PushDelivery.prefs(application).edit().putBoolean("tasks", enabled).apply()
    mutableState.update { it.copy(tasks = enabled) }
    syncPush()
}

/** Revokes this phone's access to computer [computerId]: the computer forgets this device, and the phone removes it. */
suspend fun AccountStore.revokeAccess(computerId: String) {
    store(computerId)?.let { ForgetDeviceTask(it.ready()).run() }
    close(computerId)
}

/** [accountProof] in the store-first form the add-to-account join calls. */
internal suspend fun accountProof(store: AccountStore) = store.accountProof()

/** [joinAccount] in the store-first form the add-to-account run calls. */
internal suspend fun joinAccount(store: AccountStore, key: String, claim: suspend (CloudClient) -> Pair<PairingClaim, ClaimPayload>) =
    store.joinAccount(key, claim)
