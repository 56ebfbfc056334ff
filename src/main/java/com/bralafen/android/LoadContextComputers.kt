/*
 * Loads the saved list of computers from the local store.
 */
package com.bralafen.android

internal suspend fun AccountStore.loadComputers() = local.computers()
