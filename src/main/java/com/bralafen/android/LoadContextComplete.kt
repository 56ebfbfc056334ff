/*
 * Asks the local store whether setup has been completed already.
 */
package com.bralafen.android

internal suspend fun AccountStore.loadSetupComplete() = local.setupComplete()
