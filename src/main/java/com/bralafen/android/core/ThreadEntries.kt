package com.bralafen.android.core

/**
 * A thread's entries with [incoming] merged in: one entry per id, a newer or equal revision
 * replacing the one held, in sequence order.
 */
fun mergeThreadEntries(current: List<Entry>, incoming: List<Entry>): List<Entry> {
    val byId = LinkedHashMap<String, Entry>()
    for (entry in current) byId[entry.id] = entry
    for (entry in incoming) {
        val held = byId[entry.id]
        if (held == null || entry.rev >= held.rev) byId[entry.id] = entry
    }
    return byId.values.sortedBy { it.seq }
}
