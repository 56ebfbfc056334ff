package com.bralafen.android.core

import unnamed.h34

/**
 * A find request over a conversation's messages: the [query], the selected match [shown],
 * and the query last [reported] as searched.
 */
data class ConversationFind(val query: String, val shown: Match? = null, val reported: String = "") {

    /** One located message: [id] plus which of its own matches this is. */
    data class Match(val id: String, val occurrence: Int)

    /** Where [shown] sits in [matches]: null when there are no matches, the first match when nothing is selected or the selection has left the list. */
    fun index(matches: List<Match>): Int? =
        if (matches.isEmpty()) null else (shown?.let { matches.indexOf(it).takeIf { i -> i >= 0 } } ?: 0)

    /** "2/7", [pending] while there are no matches, or empty for a blank query. */
    fun label(pending: String, matches: List<Match>): String {
        if (h34.X(query)) return ""
        val i = index(matches)
        // Positions are shown one-based: index 1 of 7 matches gives "2/7".
        return if (i == null) pending else "${i + 1}/${matches.size}"
    }

    /** Keeps or picks [shown] — identity-equal unless the selection actually moves. */
    fun pinned(matches: List<Match>): ConversationFind =
        if (shown == null && matches.isNotEmpty()) copy(shown = matches[0]) else this

    /** A copy marking [query] as reported, or null when the query is blank or already reported. */
    fun searched(): ConversationFind? {
        // Once the returned copy is stored, reported equals query, so a repeat call for the same
        // text returns null.
        if (h34.X(query) || reported == query) return null
        return copy(reported = query)
    }
}
