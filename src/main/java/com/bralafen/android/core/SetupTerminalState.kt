/*
 * Immutable snapshot of setup terminal flags plus an optional exit code and error.
 */
package com.bralafen.android.core

internal data class SetupTerminalState(
    val starting: Boolean,
    val connected: Boolean,
    val exitCode: Int?,
    val error: String?,
)
