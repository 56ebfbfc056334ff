package com.bralafen.android.core

/**
 * Which of the account's computers ([ids], in order) the roster shows: all but the [hidden] ones.
 * The hidden ones are stored as one value (ComputerVisibility.hidden): their ids joined by commas,
 * empty or null when none is hidden.
 */
data class ComputerSelection(val ids: List<String>, val hidden: Set<String>) {
    val shown: List<String> get() = ids.filter { it !in hidden }

    /** The stored hidden value once [id] is shown again (if hidden) or hidden (if shown). */
    fun toggling(id: String): String = (if (id in hidden) hidden - id else hidden + id).joinToString(",")

    companion object {
        /** The selection of [ids] with the hidden ones as they are stored ([stored]). */
        @JvmStatic
        fun of(ids: List<String>, stored: String?): ComputerSelection =
            ComputerSelection(ids, stored.orEmpty().split(',').filter { it.isNotEmpty() }.toSet())
    }
}
