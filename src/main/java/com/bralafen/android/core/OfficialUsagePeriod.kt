package com.bralafen.android.core

/** The official quota's period; each part may be missing from the server's answer. */
data class OfficialUsagePeriod(
    val resetDuration: String?,
    val lastReset: String?,
    val nextReset: String?,
    val calendarAligned: Boolean?,
)
