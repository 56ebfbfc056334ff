/*
 * Works out the next state of an open task watch from a bot's current snapshot, or returns null
 * when nothing should change.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot

internal val LIVE = setOf("working", "needsInput")
private val ENDED = setOf("idle", "error")

fun after(row: TaskWatch, bot: Bot, name: String): TaskWatch? {
    val now = System.currentTimeMillis()
    val status = bot.outsideStatus

    if (row.finished || bot.rev <= row.lastRev || status !in LIVE + ENDED) return null
    // An idle bot closes a watch only after the watch has seen it working or needing input.
    if (status == "idle" && !row.seenRunning) return null

    return row.copy(
        botName = bot.name,
        status = status,
        seenRunning = row.seenRunning || status in LIVE,
        finished = status in ENDED,
        lastRev = bot.rev,
        updatedAt = now + 15 * 60_000L,
        startedAt = bot.outsideStartedAt?.takeIf { status in LIVE } ?: row.startedAt,
        signature = name
    )
}
