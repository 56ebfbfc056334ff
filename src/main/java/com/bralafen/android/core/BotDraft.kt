package com.bralafen.android.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Every construction that omits avatarColor or avatarShape, including decoding JSON without those
 * keys, draws a fresh random pick, so two defaulted drafts rarely match.
 */
@Serializable
data class BotDraft(
    val id: String? = null,
    val name: String = "",
    val description: String = "",
    val avatarColor: String = PICKABLE_COLORS.random(),
    val avatarShape: String = AVATAR_SHAPES.random(),
    val backend: String = "",
    val command: String? = null,
    val cwd: String = "",
    val permission: String = "ask",
    val model: String? = null,
    val modelOptions: Map<String, String> = emptyMap(),
    val fastMode: Boolean? = null,
    val pinned: Boolean = false,
    val hidden: Boolean = false,
    val notify: Boolean? = null,
    val connectors: List<String>? = null,
    val skills: List<String>? = null,
    val computer: Boolean = false,
    val phone: Boolean? = null,
    val manageTeam: Boolean = false,
    val browser: Boolean? = null,
    val fallbacks: List<Fallback>? = null,
    val selfFallbacks: Boolean? = null,
    val offeredToNetwork: Boolean? = null,
    val reachableByAssistants: Boolean? = null,
    val mode: String? = "auto",
    val compaction: Compaction? = null,
    val loginProfile: String? = null,
    val maxThreads: Int? = null,
    val threadWorktrees: Boolean? = null,
    val memberInstructions: Map<String, String>? = null,
) {
    // Builds the save body; optional fields listed in UNSET are left out
    // while they are null.
    fun body(): JsonObject {
        // A command is only kept for the custom backend.
        val draftForSave = if (backend == "custom") this else copy(command = null)
        // Only null values are dropped, and only for UNSET keys. A null id, command, model, mode
        // or loginProfile is kept as JSON null if the encoder emits it.
        // Defaults are written too (wireJson leaves them out), so a cwd set back to "" is sent.
        return JsonObject(
            Json(wireJson) { encodeDefaults = true }
                .encodeToJsonElement(serializer(), draftForSave)
                .jsonObject
                .filterNot { (key, value) -> value == JsonNull && key in UNSET }
        )
    }

    /**
     * Whitespace-only names count as blank. No other field is checked, so an empty backend still
     * passes.
     */
    val isValid: Boolean get() = !name.isBlank()

    companion object {
        // Copies the bot's avatar, so no random pick happens here. A managed workspace's cwd
        // becomes "", so saving sends an empty cwd instead of the bot's path. A null manageTeam
        // becomes false, because the draft field is not nullable.
        fun from(bot: Bot): BotDraft = BotDraft(
            id = bot.id,
            name = bot.name,
            description = bot.description,
            avatarColor = bot.avatarColor,
            avatarShape = bot.avatarShape,
            backend = bot.backend,
            command = bot.command,
            cwd = if (bot.managedWorkspace) "" else bot.cwd,
            permission = bot.permission,
            model = bot.model,
            modelOptions = bot.modelOptions,
            fastMode = bot.fastMode,
            pinned = bot.pinned,
            hidden = bot.hidden,
            notify = bot.notify,
            connectors = bot.connectors,
            skills = bot.skills,
            computer = bot.computer,
            phone = bot.phone,
            manageTeam = bot.manageTeam ?: false,
            browser = bot.browser,
            fallbacks = bot.fallbacks,
            selfFallbacks = bot.selfFallbacks,
            offeredToNetwork = bot.offeredToNetwork,
            reachableByAssistants = bot.reachableByAssistants,
            mode = bot.mode,
            compaction = bot.compaction,
            loginProfile = bot.loginProfile,
            maxThreads = bot.maxThreads,
            threadWorktrees = bot.threadWorktrees,
            memberInstructions = bot.memberInstructions,
        )

        // Colors a new draft picks its avatar color from.
        private val PICKABLE_COLORS = listOf(
            "pink", "blush", "apricot", "roseclay", "sage", "dusk",
            "sand", "mist", "butter", "seafoam", "lichen",
        )

        // Shapes a new draft picks its avatar shape from.
        private val AVATAR_SHAPES = listOf(
            "bralafen", "family-cushion", "family-tile", "family-petal",
            "family-arch", "family-bean", "family-left-full",
            "family-wide-base", "family-scoop-side", "family-slant-block",
        )

        // Keys dropped from the save body when their value is null (see body).
        private val UNSET = setOf(
            "fastMode", "notify", "fallbacks", "selfFallbacks",
            "offeredToNetwork", "reachableByAssistants", "compaction",
            "maxThreads", "threadWorktrees", "memberInstructions",
            "browser", "phone",
        )
    }
}
