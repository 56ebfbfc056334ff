package com.bralafen.android

import kotlinx.serialization.Serializable

/**
 * One delegated task followed in the task feed and its notification: the bot doing it, its last
 * status, and the text shown under the bot's name.
 */
@Serializable
data class TaskWatch(
    val taskId: String,
    val botId: String,
    val botName: String,
    val status: String,
    val finished: Boolean,
    val seenRunning: Boolean,
    val timestamp: Long,
    val lastRev: Long,
    val updatedAt: Long,
    val startedAt: Long,
    val avatarShape: String,
    val avatarColor: String,
    val signature: String,
)
