package com.bralafen.android.core

/**
 * Any Exception thrown by cancelAccess is dropped here, so callers never see a failed cancel.
 */
internal suspend fun CloudClient.cancelAccessQuietly(rid: String) {
    try {
        cancelAccess(rid)
    } catch (e: Exception) {
        // Best-effort.
    }
}
