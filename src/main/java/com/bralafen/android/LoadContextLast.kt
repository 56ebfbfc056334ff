/*
 * Loads the computer that was used last from the local store.
 */
package com.bralafen.android

internal suspend fun AccountStore.loadLastComputer() = local.lastComputer()
