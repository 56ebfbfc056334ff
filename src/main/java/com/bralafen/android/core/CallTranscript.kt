package com.bralafen.android.core

import java.util.UUID

/**
 * What a call has said so far.
 *
 * [add] appends to the last line while the same speaker continues an open turn,
 * and opens a new line when the speaker changes or the turn before it closed.
 * [drain] holds back the line still being spoken, and takes every line once
 * [settled] is set, which also closes the turn.
 */
class CallTranscript(
    private val script: (String) -> String,
    private val turnEnded: () -> Unit,
) {
    private val clock: () -> Long = System::currentTimeMillis
    private val newId: () -> String = { UUID.randomUUID().toString() }

    private val lines = ArrayList<CallLine>()

    /** Whether the last line can still be appended to. */
    private var open = false

    fun add(from: String, text: String) {
        // Empty text neither opens nor closes a turn.
        if (text.isEmpty()) return
        val last = lines.lastOrNull()
        if (last != null && open && last.from == from) {
            // Chunks are joined with no separator.
            lines[lines.size - 1] = last.copy(text = last.text + text)
        } else {
            // Calls turnEnded before every new line, including the very first.
            endTurn()
            lines += CallLine(from = from, text = text, at = clock(), id = newId())
            open = true
        }
    }

    /**
     * Takes the lines that are ready, passes each trimmed text through [script],
     * and drops the lines it leaves empty.
     *
     * While a turn is open and not settled, the last line is still growing and is
     * held back; otherwise every line goes.
     */
    fun drain(settled: Boolean): ArrayList<CallLine> {
        val end = if (open && !settled) lines.size - 1 else lines.size
        // Settling closes the turn without calling turnEnded.
        if (settled) open = false
        val complete = lines.take(end.coerceAtLeast(0))
        // Taken lines leave the buffer even when script empties them, so no line is drained twice.
        repeat(complete.size) { lines.removeAt(0) }
        return complete.mapNotNullTo(ArrayList()) { line ->
            script(line.text.trim()).takeIf { it.isNotEmpty() }?.let { line.copy(text = it) }
        }
    }

    /** Closes the current turn and reports it through [turnEnded]. */
    fun endTurn() {
        open = false
        turnEnded()
    }

    fun restore(transcript: List<CallLine>) {
        // Restored lines go before the current ones. The open state is unchanged, so the last live
        // line can still grow.
        lines.addAll(0, transcript)
    }
}
