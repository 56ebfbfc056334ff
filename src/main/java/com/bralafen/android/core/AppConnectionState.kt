/*
 * Read-only snapshot of an app connection's loading, saving, connected, plan, status, id and error
 * values.
 */
package com.bralafen.android.core

/**
 * Only the three flags are non-null; the generated copy() produces each changed state.
 */
data class AppConnectionState(
    val loading: Boolean,
    val plan: ComposioConnect?,
    val connected: Boolean,
    val saving: Boolean,
    val status: String?,
    val connectionId: String?,
    val error: String?,
)
