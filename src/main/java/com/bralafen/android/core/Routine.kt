package com.bralafen.android.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import unnamed.SingleArgFunction

/**
 * One of a bot's routines as the computer lists it: what it is called, what the bot does each run, the triggers that start it
 * (kept as the computer sends them, for the schedule editor), the computer's line for its
 * schedule, whether it runs, its last error and whether it has a webhook.
 */
@Serializable
data class Routine(
    val id: String,
    val name: String,
    val instruction: String = "",
    val triggers: List<JsonElement> = emptyList(),
    val schedule: String = "",
    val enabled: Boolean = true,
    val lastError: String? = null,
    val hasWebhook: Boolean = false,
) {
    /** The line under the routine when nothing more pressing is to say: paused, or its schedule. */
    fun scheduleLine(getString: SingleArgFunction): String =
        if (!enabled) getString.invoke("Paused") as String
        else schedule.ifBlank { getString.invoke("No schedule") as String }
}
