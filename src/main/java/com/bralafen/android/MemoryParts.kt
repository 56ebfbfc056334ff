package com.bralafen.android

import com.bralafen.android.core.BotMemory
import com.bralafen.android.core.MemoryEntry

/*
 * The memory tab's reads of a bot's memory, as the Java memory rows make them.
 */

/** The entries [section] lists: the user's layer or the bot's; dreams hold runs, not entries. */
internal fun BotMemory.entries(section: MemorySection): List<MemoryEntry> = when (section) {
    MemorySection.Yours -> yours.entries
    MemorySection.Bot -> bot.entries
    MemorySection.Dreams -> emptyList()
}

/** The bot's notes: the files of its memory folder that are not deleted. */
internal val BotMemory.notes: List<MemoryNote>
    get() = files?.bot?.files.orEmpty().filter { !it.deleted }.map { MemoryNote(it.name, false) }
