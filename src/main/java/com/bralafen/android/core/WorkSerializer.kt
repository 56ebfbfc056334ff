/*
 * Decodes the saved work task list from JSON leniently, handling each array element on its own.
 * Each element is migrated, then its wait, source and worktree objects are decoded separately so a
 * bad nested value only nulls that field. Tasks that cannot be decoded, or that have an empty id,
 * are dropped. Encoding and non-JSON decoding delegate to the plain list serializer, with no
 * migration or skipping.
 */
package com.bralafen.android.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

// Reads saved tasks one by one, renaming the old "task" field to "thread";
// a task that fails to decode is skipped instead of failing the whole list.
object WorkSerializer : KSerializer<List<WorkTask>> {
    private val list = ListSerializer(WorkTask.serializer())

    override val descriptor: SerialDescriptor = list.descriptor
    override fun deserialize(decoder: Decoder): List<WorkTask> {
        // Non-JSON formats get strict list decoding, with no renaming or skipping.
        val input = decoder as? JsonDecoder ?: return list.deserialize(decoder)
        // A top-level value that is not an array decodes to an empty list instead of throwing.
        val tasks = (input.decodeJsonElement() as? JsonArray) ?: emptyList<JsonElement>()
        return tasks.mapNotNull { element ->
            val fields = element.present() ?: return@mapNotNull null
            // When both "thread" and "task" are present, the fields are left unchanged.
            val migrated = if ("thread" !in fields && "task" in fields) {
                fields - "task" + ("thread" to fields.getValue("task"))
            } else {
                fields
            }
            // Decoding wait separately means a malformed wait becomes null rather than losing the
            // whole task; source and worktree below follow the same pattern.
            val wait = migrated["wait"]?.present()?.let {
                runCatching { input.json.decodeFromJsonElement(WorkWait.serializer(), JsonObject(it)) }.getOrNull()
            }
            val source = migrated["source"]?.present()?.let {
                runCatching { input.json.decodeFromJsonElement(WorkSource.serializer(), JsonObject(it)) }.getOrNull()
            }
            // A worktree without a branch is dropped.
            val tree = migrated["worktree"]?.present()?.let {
                runCatching { input.json.decodeFromJsonElement(Worktree.serializer(), JsonObject(it)) }.getOrNull()
            }.takeIf { !it?.branch.isNullOrEmpty() }
            runCatching {
                input.json.decodeFromJsonElement(
                    WorkTask.serializer(),
                    JsonObject(migrated - "wait" - "source" - "worktree"),
                )
            }.getOrNull()?.takeIf { !it.id.isEmpty() }?.copy(
                wait = wait,
                source = source,
                worktree = tree,
            )
        }
    }

    /**
     * Writes the current field names as WorkTask's serializer produces them; nothing is renamed on
     * output.
     */
    override fun serialize(encoder: Encoder, value: List<WorkTask>) = list.serialize(encoder, value)
}
