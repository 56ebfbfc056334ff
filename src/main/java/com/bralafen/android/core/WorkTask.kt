/*
 * Holds one work task as an immutable serializable record; only id and status lack defaults, so
 * decoded input must supply both.
 */
package com.bralafen.android.core

import kotlinx.serialization.Serializable

/**
 * createdAt defaults to zero, while startedAt and endedAt default to null.
 */
@Serializable
data class WorkTask(
    val id: String,
    val title: String = "",
    val status: WorkStatus,
    val activity: String = "",
    val thread: String? = null,
    val wait: WorkWait? = null,
    val cutIn: Boolean = false,
    val createdAt: Long = 0,
    val startedAt: Long? = null,
    val endedAt: Long? = null,
    val result: String = "",
    val source: WorkSource? = null,
    val worktree: Worktree? = null,
    val talk: Boolean = false,
    val folder: String? = null,
)
