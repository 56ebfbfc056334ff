package com.bralafen.android.core

/** The official quota: its limit, the amount used and that amount as a percent of the limit. */
data class OfficialUsageQuota(
    val limit: Double,
    val used: Double,
    val usedPercent: Double,
)
