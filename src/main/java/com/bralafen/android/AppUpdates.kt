package com.bralafen.android

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// Holds the available app update and the version the user dismissed.
object AppUpdates {
    private val mutableStore = MutableStateFlow<String?>(null)
    @JvmStatic
    val store: StateFlow<String?> = mutableStore.asStateFlow()

    private val mutableDismissed = MutableStateFlow<String?>(null)
    @JvmStatic
    val dismissed: StateFlow<String?> = mutableDismissed.asStateFlow()
    /**
     * Zero makes the first refresh always check.
     */
    private var askedAt = 0L

    @JvmStatic
    val download = AppUpdateChannel.download

    /** Records the offered version as dismissed, in memory and in preferences. */
    @JvmStatic
    fun dismiss(context: Context) {
        // Without an offered version there is nothing to dismiss.
        val version = mutableStore.value ?: return
        mutableDismissed.value = version
        context.getSharedPreferences("bralafen-updates", Context.MODE_PRIVATE)
            .edit { putString("dismissedAppUpdate", version) }
    }

    /** Loads the dismissed version, then checks for an update at most every six hours. */
    suspend fun refresh(context: Context) {
        // The dismissed version is reloaded on every call, even when the check below is skipped.
        mutableDismissed.value = context.getSharedPreferences("bralafen-updates", Context.MODE_PRIVATE)
            .getString("dismissedAppUpdate", null)
        val now = System.currentTimeMillis()
        // 6 * 60 * 60_000 = 21,600,000 ms, six hours.
        if (now - askedAt < 6 * 60 * 60_000) return
        // The time is stamped before checking, so a check that fails or finds nothing also waits
        // six hours.
        askedAt = now
        val latest = AppUpdateChannel.check(context)
        // A null result keeps the version already offered.
        if (latest != null) mutableStore.value = latest
    }
}
