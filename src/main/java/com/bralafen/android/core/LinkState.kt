package com.bralafen.android.core

/**
 * The state of the link to a paired computer. States are told apart by their class; each compares
 * by its fields. (LinkState.java and the LinkState$*.java files are the decompiled form of this
 * class; this is the copy that is built, since Kotlin callers use Connecting as a value.)
 */
sealed interface LinkState {
    /** Offline state. lastSeenAt may be null; waking is carried alongside it. */
    data class ComputerOffline(val lastSeenAt: Long?, val waking: Boolean) : LinkState

    /** Stateless singleton. */
    data object Connecting : LinkState

    /** status may be null (no HTTP-like status known). */
    data class Failed(val message: String, val status: Int?) : LinkState

    data class Ready(val route: HostRoute) : LinkState
}
