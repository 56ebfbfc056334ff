package com.bralafen.android.core

import kotlinx.serialization.Serializable

/**
 * The computer's plan for connecting an app (composioConnect): either a sign-in page to open
 * ([status] "redirect", with its [url] and the pending [connection]) or fields to fill in
 * ([status] "needsFields", sent back under [mode]).
 */
@Serializable
data class ComposioConnect(
    val status: String,
    val url: String? = null,
    val connection: String? = null,
    val mode: String? = null,
    val fields: List<ComposioField> = emptyList(),
) {
    /** Throws when the plan lacks what its status needs. */
    fun checked() {
        when (status) {
            "redirect" -> require(!url.isNullOrBlank() && !connection.isNullOrBlank()) { "A sign-in plan needs its page and connection." }
            "needsFields" -> require(!mode.isNullOrBlank() && fields.isNotEmpty()) { "A fields plan needs its mode and fields." }
            else -> throw IllegalArgumentException("Unknown connection plan: $status")
        }
    }

    /** Whether every required field of the plan has a value in [values] (keyed by the field's name). */
    fun complete(values: Map<String, String>): Boolean = fields.all { !it.required || !values[it.name].isNullOrBlank() }

    /** The plan's fields with their trimmed values, in the plan's order. */
    fun submitted(fields: Map<String, String>): LinkedHashMap<String, String> =
        this.fields.associateTo(LinkedHashMap()) { it.name to fields[it.name].orEmpty().trim() }
}

/**
 * One field of a fields plan: sent back under [name], shown as [label] with its [description];
 * an optional field (not [required]) may stay empty, a [secret] one is entered hidden.
 */
@Serializable
data class ComposioField(
    val name: String,
    val label: String,
    val description: String? = null,
    val required: Boolean = true,
    val secret: Boolean = false,
)
