package com.bralafen.android

/**
 * A command the composer offers after "/": its [name] as typed, the [icon] and [title] it shows,
 * what it does ([description]), whether the bot refuses it now ([refused]), and the skill or agent
 * that serves it.
 */
data class SlashCommand(
    val name: String,
    val icon: String,
    val title: String,
    val description: String,
    val refused: Boolean = false,
    val skill: String? = null,
    val agent: String? = null,
) {
    /** The decompiled callers' form: bit 16 of [defaults] leaves [refused] at false, 32 [skill], 64 [agent] at null. */
    constructor(
        name: String,
        icon: String,
        title: String,
        description: String,
        refused: Boolean,
        skill: String?,
        agent: String?,
        defaults: Int,
    ) : this(
        name,
        icon,
        title,
        description,
        if (defaults and 16 != 0) false else refused,
        if (defaults and 32 != 0) null else skill,
        if (defaults and 64 != 0) null else agent,
    )
}
