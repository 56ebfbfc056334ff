package com.bralafen.android.core

/** Which of the account's computers ([ids], in order) the roster shows: all but the [hidden] ones. */
data class ComputerSelection(val ids: List<String>, val hidden: Set<String>) {
    val shown: List<String> get() = ids.filter { it !in hidden }

    /** The hidden set once [id] is shown again (if hidden) or hidden (if shown). */
    fun toggling(id: String): Set<String> = if (id in hidden) hidden - id else hidden + id
}
