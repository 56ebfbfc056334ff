/*
 * Formats a zone's current UTC offset as short text and ranks zone IDs against a typed search
 * term. The default catalog is every zone ID known to java.time, sorted once on first use. search
 * splits both the term and each ID into lowercase words, gives each matching ID a tier from 0 to
 * 3, and drops IDs that match at none. A stable sort by tier then yields the result.
 */
package com.bralafen.android.core

import java.time.Instant
import java.time.ZoneId
import kotlin.math.abs

// Time zone catalog with word search and GMT+h:mm offsets.
object TimeZones {
    /**
     * Built on first access only, and sorted alphabetically, so tie order in search results is
     * alphabetical.
     */
    private val ids: List<String> by lazy {
        ZoneId.getAvailableZoneIds().sorted()
    }

    const val ZERO_OFFSET = 0
    fun offset(id: String, now: Instant = Instant.now()): String {
        // An unknown or malformed id makes ZoneId.of throw, which yields an empty string instead
        // of an exception.
        val seconds = runCatching { ZoneId.of(id).rules.getOffset(now).totalSeconds }
            .getOrNull() ?: return ""
        if (seconds == ZERO_OFFSET) return "GMT"
        // Example: -9000 seconds gives 150 minutes, remainder 30, hours 2, so the result is
        // "GMT-2:30". Hours are not zero-padded.
        val minutes = abs(seconds) / 60
        // Optional ":mm" when the offset is not a whole hour.
        val minutePart = (minutes % 60)
            .takeIf { it != 0 }
            ?.let { ":" + it.toString().padStart(2, '0') }
            .orEmpty()
        return "GMT" + (if (seconds < ZERO_OFFSET) "-" else "+") +
            minutes / 60 + minutePart
    }

    // Ranks matches: whole-name prefix, then word prefixes, then substrings,
    // then letters in order. Ties keep catalog order.
    fun search(term: String, ids: List<String> = this.ids): List<String> {
        val query = words(term)
        // A blank term, or one made only of separators, returns the whole list unfiltered.
        if (query.isEmpty()) return ids
        return ids.mapNotNull { id ->
            val target = words(id)
            val joined = target.joinToString(" ")
            val needle = query.joinToString(" ")
            // Tier 0, for example: "america new" matches "America/New_York", whose words join to
            // "america new york".
            if (joined.startsWith(needle)) return@mapNotNull Pair(id, 0)
            // Tier 1 needs every query word to start some word of the ID, in any order, so "york
            // new" matches.
            val prefix = query.all { token -> target.any { it.startsWith(token) } }
            if (prefix) return@mapNotNull Pair(id, 1)
            // Query words contain no spaces, so each one must lie inside a single word of the ID.
            val substring = query.all { joined.contains(it) }
            if (substring) return@mapNotNull Pair(id, 2)
            var from = 0
            // Letters of the query, with separators removed, must occur in order in the ID's
            // letters. Each search starts after the previous hit, so "nyk" matches
            // "americanewyork" at 7, 10 and 13.
            val scattered = query.joinToString("").all { char ->
                val next = target.joinToString("").indexOf(char, from)
                // Any missing letter drops the ID from the results entirely.
                if (next < 0) return@mapNotNull null
                from = next + 1
                true
            }
            Pair(id, 3).takeIf { scattered }
        }.sortedBy { it.second }.map { it.first }
    }

    /**
     * Runs of separators produce empty pieces, which are removed.
     */
    private fun words(value: String): List<String> = value.lowercase()
        .split('/', '_', '-', ' ').filter { it.isNotEmpty() }
}
