package com.bralafen.android

import kotlinx.coroutines.delay

/** Closes the request after approval has been visible briefly. */
internal suspend fun dismissAccessAfterApproval(approved: Boolean, dismiss: () -> Unit) {
    if (!approved) return
    // If cancelled during this second, dismiss never runs.
    delay(1_000)
    dismiss()
}
