package com.bralafen.android.core

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A routine being written in the editor: its name, what the bot should do, the run time limit in
 * seconds as typed, and its schedule. [id] is the routine being edited, null for a new one.
 */
data class RoutineDraft(
    val name: String,
    val instruction: String,
    val timeoutSeconds: String,
    val schedule: RoutineScheduleDraft,
    val id: String? = null,
) {
    /** The saveRoutine request for bot [botId]; a blank time limit leaves the computer's default. */
    fun body(botId: String): JsonObject = JsonObject(buildMap {
        put("botId", JsonPrimitive(botId))
        id?.let { put("id", JsonPrimitive(it)) }
        put("name", JsonPrimitive(name.trim()))
        put("instruction", JsonPrimitive(instruction.trim()))
        timeoutSeconds.trim().takeIf { it.isNotEmpty() }?.let { put("timeoutSeconds", JsonPrimitive(it.toLong())) }
        put("schedule", wireJson.encodeToJsonElement(RoutineScheduleDraft.serializer(), schedule))
    })
}
