package com.bralafen.android.core

/** What the usage statistics loader shows: loading, unavailable, fresh stats, or the last stats after a failed refresh. */
sealed interface OfficialUsageStatsState {
    data object Loading : OfficialUsageStatsState

    data object Unavailable : OfficialUsageStatsState

    data class Ready(val stats: OfficialUsageStats) : OfficialUsageStatsState

    data class Stale(val stats: OfficialUsageStats) : OfficialUsageStatsState
}
