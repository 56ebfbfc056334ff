package com.bralafen.android.core

/** The official usage statistics (mapOfficialUsageStats): the period, quota, usage by source and bot, and the daily trend. */
data class OfficialUsageStats(
    val period: OfficialUsagePeriod,
    val quota: OfficialUsageQuota,
    val sources: List<OfficialUsageBucket>,
    val bots: List<OfficialUsageBucket>,
    val trend: List<OfficialUsageTrendPoint>,
    val logCount: Int,
    val incomplete: Boolean,
    val refreshCards: Int,
)

/** The bots' usage by display name (resolveOfficialUsageBots): the merged buckets and the trend with its bots merged likewise. */
data class OfficialUsageBotBreakdown(
    val buckets: List<OfficialUsageBucket>,
    val trend: List<OfficialUsageTrendPoint>,
)
