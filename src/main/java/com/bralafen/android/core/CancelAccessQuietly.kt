package com.bralafen.android.core

import kotlin.coroutines.cancellation.CancellationException

/**
 * Any Exception other than cancellation thrown by cancelAccess is dropped here, so callers never see a failed cancel.
 */
internal suspend fun CloudClient.cancelAccessQuietly(rid: String) {
    try {
        cancelAccess(rid)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Best-effort.
    }
}
