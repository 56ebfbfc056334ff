package com.bralafen.android.core

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A group chat being created (null id) or edited: its name, description, member bot ids and pin. */
data class GroupDraft(
    val id: String? = null,
    val name: String = "",
    val description: String = "",
    val members: List<String> = emptyList(),
    val pinned: Boolean = false,
) {
    /**
     * The createBot/updateBot body of the group. Members are kept in their order, less any id that
     * is no longer among [bots].
     */
    fun body(bots: List<Bot>): JsonObject = buildJsonObject {
        if (id != null) put("id", id)
        put("kind", "group")
        put("name", name.trim())
        put("description", description)
        put("members", JsonArray(members.filter { member -> bots.any { it.id == member } }.map(::JsonPrimitive)))
        put("pinned", pinned)
    }
}
