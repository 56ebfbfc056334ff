/*
 * Passes the id straight to the local store, with no checks.
 */
package com.bralafen.android

// Remembers the computer as the last one used.
internal suspend fun AccountStore.noteActive(id: String) {
    local.saveLastComputer(id)
}
