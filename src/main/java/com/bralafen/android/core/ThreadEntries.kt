package com.bralafen.android.core

/**
 * A thread's entries with [incoming] merged in, for Kotlin callers: the first commit's
 * [WorkThreadsKt.mergeThreadEntries] (one entry per id, the highest revision kept, in sequence order).
 */
fun mergeThreadEntries(current: List<Entry>, incoming: List<Entry>): List<Entry> =
    WorkThreadsKt.mergeThreadEntries(current, incoming)
