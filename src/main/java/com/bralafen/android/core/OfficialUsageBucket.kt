package com.bralafen.android.core

/** One source's or bot's share of the official usage: its id (or name), amount used and percent of the total. */
data class OfficialUsageBucket(
    val id: String,
    val used: Double,
    val usedPercent: Double,
)
