/*
 * Signs out by delegating entirely to OfficialAccount.endSession.
 */
package com.bralafen.android

internal suspend fun signOutRoutine() {
    OfficialAccount.endSession()
}
