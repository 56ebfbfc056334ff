package com.bralafen.android

private suspend fun signOutRoutine() {
    // Sign-out does nothing beyond ending the session.
    OfficialAccount.endSession()
}
