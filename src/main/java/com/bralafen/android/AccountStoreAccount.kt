package com.bralafen.android

import kotlinx.coroutines.flow.update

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
