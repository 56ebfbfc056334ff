/*
 * Describes one bot or group as it is decoded from JSON, with defaults filling any missing key,
 * plus computed properties the UI reads instead of raw fields. Several fields use custom
 * serializers. The derived getters resolve fast-mode display, status and start time (preferring
 * the outside block when present), unseen counts, working state per chat, and group membership
 * against a supplied bot list.
 */
package com.bralafen.android.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Bot(
    val id: String,
    val name: String = "",
    val kind: String = "agent",
    val members: List<String> = emptyList(),
    val description: String = "",
    val avatarColor: String = "pink",
    val avatarShape: String = "bralafen",
    val command: String? = null,
    val loginProfile: String? = null,
    val cwd: String = "",
    val managedWorkspace: Boolean = false,
    val permission: String = "ask",
    val mode: String? = null,
    val model: String? = null,
    val modelOptions: Map<String, String> = emptyMap(),
    val fastMode: Boolean = false,
    val fastModeSupport: String = "unknown",
    val fastModeIssue: String? = null,
    val notify: Boolean? = null,
    val connectors: List<String> = emptyList(),
    val skills: List<String> = emptyList(),
    val computer: Boolean = false,
    val phone: Boolean? = null,
    val manageTeam: Boolean? = null,
    val browser: Boolean? = null,
    val offeredToNetwork: Boolean? = null,
    val reachableByAssistants: Boolean? = null,
    val createdBy: String? = null,
    val sharedMemory: Boolean? = null,
    val harnessMemory: Boolean? = null,
    val harnessMemoryShared: Boolean? = null,
    @Serializable(with = CompactionSerializer::class) val compaction: Compaction? = null,
    val compactionTokens: CompactionTokens? = null,
    val memoryRev: Long? = null,
    val autoName: Boolean = false,
    val createdAt: Long = 0,
    val startedAt: Long? = null,
    val workingChat: String? = null,
    val lastMessage: String? = null,
    val lastAt: Long = 0,
    val status: String = "idle",
    val activity: String = "",
    val backend: String = "",
    val pinned: Boolean = false,
    val lead: Boolean = false,
    val official: String? = null,
    val section: String? = null,
    val position: Int = 0,
    val hidden: Boolean = false,
    val unread: Int = 0,
    val waiting: Int = 0,
    val rev: Long = 0,
    val deleted: Boolean = false,
    val fallbacks: List<Fallback>? = null,
    val selfFallbacks: Boolean? = null,
    val agentStep: AgentStep? = null,
    val resting: List<Resting> = emptyList(),
    val agentCommands: List<AgentCommand> = emptyList(),
    val devServers: List<DevServer> = emptyList(),
    @Serializable(with = WorkSerializer::class) val work: List<WorkTask> = emptyList(),
    @Serializable(with = MaxThreadsSerializer::class) @JsonNames("maxAgents") val maxThreads: Int? = null,
    @JsonNames("taskWorktrees") val threadWorktrees: Boolean? = null,
    val gitRepo: Boolean = false,
    val gitInstalled: Boolean? = null,
    @Serializable(with = OutsideSerializer::class) val outside: Outside? = null,
    val customIcon: CustomIcon? = null,
    val memberInstructions: Map<String, String>? = null,
) {
    // Pinned bots go in band 0, all others in band 1.
    val band: Int get() = if (pinned) 0 else 1

    // A message is produced only when fast mode is on and support is "refused". If fastModeIssue
    // is null, the text reads "not available".
    val fastModeRefusal: String?
        get() = if (fastMode && fastModeSupport == "refused")
            "The agent turned it off: ${fastModeIssue ?: "not available"}. Switch it off and on to try again."
        else null

    // Groups never show the toggle. Other bots show it while it is on, or while support is
    // anything but "unsupported", including the default "unknown".
    val fastModeShown: Boolean get() = kind != "group" && (fastMode || fastModeSupport != "unsupported")

    // Once outside is set, its startedAt is used as is, without falling back to the bot's own
    // startedAt.
    val outsideStartedAt: Long? get() = if (outside != null) outside.startedAt else startedAt

    // The Elvis falls back to the bot's own status when outside is null or its status is null.
    val outsideStatus: String get() = outside?.status ?: status

    // For example, unread 5 and waiting 2 gives 3. The result goes negative if waiting exceeds
    // unread.
    val unseen: Int get() = unread - waiting

    // The "needsInput" status also counts as working.
    val isWorking: Boolean get() = status in listOf("working", "needsInput")

    // A bot without a working chat counts as working in its own chat.
    fun isWorking(chatId: String): Boolean = isWorking && (workingChat ?: id) == chatId

    // Returns a new list in the order of members, skipping ids absent from all. A repeated id in
    // members appears repeatedly, and the first bot with a matching id wins.
    fun memberBots(all: List<Bot>): ArrayList<Bot> =
        members.mapNotNullTo(ArrayList()) { m -> all.firstOrNull { it.id == m } }
}
