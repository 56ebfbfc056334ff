/*
 * Holds one dated usage trend entry with an optional total and breakdowns.
 */
package com.bralafen.android.core

data class OfficialUsageTrendPoint(
    val date: String,
    val used: Double?,
    val sources: Map<String, Double>?,
    val bots: Map<String, Double>?,
)
