package com.bralafen.android.core

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * A follow-up note scheduled by a bot for a given time.
 */
@Serializable
data class FollowUp(
    val id: String,
    val botId: String,
    /** Epoch millis when the follow-up should fire. */
    val at: Long,
    val note: String,
    val createdAt: Long = 0L,
) {
    /** Human-friendly line describing when the follow-up is due. */
    fun line(
        locale: Locale,
        now: Long = System.currentTimeMillis(),
        zone: ZoneId = ZoneId.systemDefault(),
    ): String {
        // An overdue time, or one exactly now, is never formatted.
        if (at <= now) return "Follow-up due now"
        val zdt: ZonedDateTime = Instant.ofEpochMilli(at).atZone(zone)
        // Both instants are converted in the same zone, so a follow-up minutes away but past local
        // midnight still shows its date.
        val sameDay = zdt.toLocalDate() == Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
        // Same day shows only a short time; otherwise a medium date plus a short time.
        val fmt = if (sameDay) DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        else DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        return "Follow-up at " + zdt.format(fmt.withLocale(locale))
    }
}
