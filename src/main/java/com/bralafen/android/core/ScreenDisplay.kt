package com.bralafen.android.core

import kotlinx.serialization.Serializable

/** One of the computer's displays, as listed in its ScreenState; [main] marks the primary one. */
@Serializable
data class ScreenDisplay(
    val id: Int,
    val name: String = "",
    val main: Boolean = false,
)
