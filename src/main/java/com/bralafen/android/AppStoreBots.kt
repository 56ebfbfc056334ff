/*
 * Sends bot, group, routine and section edits to the host and folds the replies back into the
 * store's database and state. Saves call a ready channel, decode the returned bot or routine,
 * write or reload it, refresh, then call back. Smaller edits go through command, which runs
 * hostQuery inside a keyed action and caches any bot or entry found in the reply. Section moves
 * show at once from pendingSectionMoves over mirrorBots, before the host answers. Queries run in
 * contextScope and are tied to the state generation current when they were made.
 */
package com.bralafen.android

import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.Entry
import com.bralafen.android.core.GroupDraft
import com.bralafen.android.core.HostClient
import com.bralafen.android.core.Routine
import com.bralafen.android.core.RoutineDraft
import com.bralafen.android.core.wireJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import com.bralafen.android.core.AgentModels
import com.bralafen.android.core.Bot
import com.bralafen.android.core.DirListing
import com.bralafen.android.core.FastModeState
import com.bralafen.android.core.PairingQr
import com.bralafen.android.core.RoutineListing
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.android.core.RoutineSchedulePreview
import com.bralafen.android.core.RoutineWebhook
import com.bralafen.android.core.hostCallFor
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * A null draft id means create, and only then is the new bot opened. The database write finishes
 * before refresh, so the refreshed state already holds the returned bot; requireNotNull throws if
 * the store has no database, even though the host has already accepted the save.
 */
internal suspend fun saveBot(store: AppStore, draft: BotDraft, onSaved: () -> Unit) {
    // 1. 调用宿主的 RPC 方法：如果 ID 为空是创建，否则是更新
    val method = if (draft.id == null) "createBot" else "updateBot"
    // The reply must be an object with a bot key, or jsonObject or getValue throws before anything
    // is stored.
    val response = callHost(store, method, draft.body(), 20000L).jsonObject
    
    // 2. 解析返回的数据
    val bot = HostClient.decode(response.getValue("bot").jsonObject)
    
    // 3. 写入本地数据库
    withContext(Dispatchers.IO) { requireNotNull(store.database).receive(bot) }
    
    // 4. 刷新
    store.refresh()
    
    // 5. 如果是新创建的 Bot，自动打开它
    if (draft.id == null) openBot(store, bot.id)
    // onSaved runs only after every earlier step succeeded, including opening a newly created bot.
    onSaved()
}

// 保存群组（创建或更新）
internal suspend fun saveGroup(draft: GroupDraft, store: AppStore, onSaved: () -> Unit) {
    // The body is built against the bot list in state at save time.
    val body = draft.body(store.state.value.bots)
    // Unlike saveBot, this calls the ready channel directly, with no hostCallFor mapping; a null
    // id creates and any other id updates.
    val response = store.ready(20000L, false).call(
        if (draft.id == null) "createBot" else "updateBot", body
    ).jsonObject
    val bot = HostClient.decode(response.getValue("bot").jsonObject)
    withContext(Dispatchers.IO) { requireNotNull(store.database).receive(bot) }
    store.refresh()
    if (draft.id == null) openBot(store, bot.id)
    onSaved()
}

// 保存 Routine
internal suspend fun saveRoutine(store: AppStore, draft: RoutineDraft, botId: String, saved: (Routine) -> Unit) {
    // getValue throws if the reply has no routine field.
    val response = store.ready(20000L, false).call("saveRoutine", draft.body(botId)).jsonObject
    val routine = wireJson.decodeFromJsonElement<Routine>(response.getValue("routine"))
    // The bot's whole listing is reloaded before saved sees the routine, so the routines map
    // already holds the change.
    receiveRoutines(store, botId)
    saved(routine)
}

// 统一处理 Routine 的动作（开启/暂停、执行、删除）
internal suspend fun routineAction(store: AppStore, method: String, botId: String, id: String, enabled: Boolean?, done: () -> Unit) {
    // Any other method name throws IllegalArgumentException before anything reaches the host.
    require(method in listOf("setRoutineEnabled", "deleteRoutine", "runRoutine"))
    store.ready(20000L, false).call(method, buildJsonObject {
        // enabled is sent only when non-null, so a run or delete body carries just botId and id.
        put("botId", botId); put("id", id); if (enabled != null) put("enabled", enabled)
    })
    receiveRoutines(store, botId)
    done()
}

// 重试 Routine 的一次运行
internal suspend fun retryRoutineRun(store: AppStore, entry: Entry) {
    // An entry whose data has no runId text fails with this message and never calls the host.
    val runId = requireNotNull(entry.data.text("runId")) { "This run can't be retried." }
    store.ready(20000L, false).call("retryRoutineRun", body("botId" to entry.botId, "runId" to runId))
}

/**
 * Waits for a ready channel, then lets hostCallFor map the method and params using the version
 * text from the host's hello; with no hello the version passed is null.
 */
internal suspend fun AppStore.callHost(method: String, params: JsonObject, timeoutMs: Long): JsonElement { val channel = ready(); val (name, args) = hostCallFor(state.value.hello?.text("version"), method, params); return channel.call(name, args, timeoutMs) }

// The request runs in the store's scope; it is cancelled as soon as the caller stops waiting for it.
internal suspend fun AppStore.hostQuery(method: String, params: JsonObject, timeoutMs: Long = 20_000L, generation: Int = state.value.generation): JsonElement {
    // The generation check runs when the coroutine starts. For example, a query made at generation
    // 3 that starts after state moved to 4 throws CancellationException without reaching the host.
    val request = contextScope.async {
        if (state.value.generation != generation) throw CancellationException()
        callHost(method, params, timeoutMs)
    }
    try {
        return request.await()
    } finally {
        // Cancelling a finished Deferred does nothing, so this only matters when await ends by an
        // exception or cancellation.
        request.cancel()
    }
}

/**
 * The key is per bot, so fast-mode changes for different bots never share a key.
 */
private fun AppStore.setFastMode(bot: Bot, enabled: Boolean) = command("updateBot", JsonObject(mapOf("id" to JsonPrimitive(bot.id), "fastMode" to JsonPrimitive(enabled))), "roster:${bot.id}")
/**
 * The ids go as one JSON array in the given order.
 */
internal fun AppStore.reorder(ids: List<String>) = command("reorderBots", JsonObject(mapOf("ids" to JsonArray(ids.map { JsonPrimitive(it) }))), "reorder")
/**
 * Moves show at once and are removed again on both failure (ActionRunner2 kind 2, which shows the bots
 * without them) and success (ActionDispatcher2 kind 7: the reply's refresh already shows the moved bots).
 * Each call gets a fresh random key, so it never shares a key with another section move.
 */
private fun AppStore.moveSections(ids: List<String>, section: String?, method: String, args: JsonObject, onFailure: () -> Unit) { val moves = ArrayList(ids.map { id -> SectionMove(id, section) }); pendingSectionMoves += moves; showSectionMoves(); command(method, args, "section:${UUID.randomUUID()}", { unnamed.ActionRunner2(this, moves, unnamed.ThunkAction { onFailure() }, 2).invoke() }, { unnamed.ActionDispatcher2(this, moves, 7).invoke() }) }
/**
 * Shown bots are rebuilt from mirrorBots with every pending move applied, so removing some moves
 * and calling this again reverts just those.
 */
private fun AppStore.showSectionMoves() = mutableState.update { it.copy(bots = withMoves(pendingSectionMoves, mirrorBots)) }
/**
 * A move for one bot with no failure callback; a null section is sent as JSON null.
 */
internal fun AppStore.setSection(id: String, section: String?) = moveSections(listOf(id), section, "updateBot", JsonObject(mapOf("id" to JsonPrimitive(id), "section" to JsonPrimitive(section))), {})
/**
 * Changes only hello's autoOrder locally, with no host call; with no hello yet, state is left as
 * is.
 */
internal fun AppStore.showAutoOrder(enabled: Boolean) = mutableState.update { current -> current.hello?.let { hello -> current.copy(hello = JsonObject(hello + ("autoOrder" to JsonPrimitive(enabled)))) } ?: current }
// A group switches every member on while the group is fully off, otherwise switches them all off.
internal fun AppStore.toggleFastMode(bot: Bot) = if (bot.kind == "group") { val group = PairingQr(bot.memberBots(state.value.bots)); group.members.forEach { member -> setFastMode(member, group.state == FastModeState.Off) } } else setFastMode(bot, !bot.fastMode)
// The first commit's DeleteBotBlock deletes it and prunes the selection and the drafts.
internal fun AppStore.deleteBot(bot: Bot, onSuccess: () -> Unit) { action({ deleteBotBlock(bot, onSuccess) }, "delete:${bot.id}") }
/**
 * The bots to move are those in section from in state at call time; the host itself gets only from
 * and to.
 */
internal fun AppStore.renameSection(from: String, to: String?, onFailure: () -> Unit) = moveSections(state.value.bots.filter { it.section == from }.map(Bot::id), to, "renameSection", JsonObject(mapOf("from" to JsonPrimitive(from), "to" to JsonPrimitive(to))), onFailure)
/**
 * A reply without path throws "Missing selected folder".
 */
internal suspend fun AppStore.selectWorkspace(current: String?): String = hostQuery("selectWorkspace", body("path" to current)).jsonObject["path"]?.jsonPrimitive?.content ?: error("Missing selected folder")
internal suspend fun AppStore.listDirs(path: String?): DirListing = wireJson.decodeFromJsonElement<DirListing>(hostQuery("listDirs", body("path" to path)))
/**
 * Model listing gets a 300000 ms timeout instead of the 20000 ms default.
 */
internal suspend fun AppStore.agentModels(backend: String): AgentModels = wireJson.decodeFromJsonElement<AgentModels>(hostQuery("agentModels", body("backend" to backend), 300_000L))
/**
 * This overload sends raw triggers and a time zone; the next sends an encoded draft. Both decode a
 * preview.
 */
internal suspend fun AppStore.routineSchedule(triggers: List<JsonElement>, timeZone: String): RoutineSchedulePreview = wireJson.decodeFromJsonElement<RoutineSchedulePreview>(hostQuery("routineSchedule", JsonObject(mapOf("triggers" to JsonArray(triggers), "timeZone" to JsonPrimitive(timeZone)))))
internal suspend fun AppStore.routineSchedule(draft: RoutineScheduleDraft): RoutineSchedulePreview = wireJson.decodeFromJsonElement<RoutineSchedulePreview>(hostQuery("routineSchedule", JsonObject(mapOf("draft" to wireJson.encodeToJsonElement(draft)))))
/**
 * Unlike the suspend routineAction, this checks no method name and runs as an action keyed
 * routines:bot, reloading routines before onSuccess.
 */
internal fun AppStore.routineAction(bot: String, id: String, action: String, enabled: Boolean? = null, onSuccess: () -> Unit = {}) { action({ hostQuery(action, buildJsonObject { put("botId", bot); put("id", id); if (enabled != null) put("enabled", enabled) }); receiveRoutines(bot); onSuccess() }, "routines:$bot") }
/**
 * Replaces only this bot's listing in the map; it calls the channel directly, so no generation
 * check applies.
 */
internal suspend fun AppStore.receiveRoutines(bot: String) { val listing = wireJson.decodeFromJsonElement<RoutineListing>(ready().call("routines", body("botId" to bot))); mutableState.update { it.copy(routines = it.routines + (bot to listing)) } }
internal suspend fun AppStore.routineWebhook(bot: String, id: String, rotate: Boolean): RoutineWebhook = wireJson.decodeFromJsonElement<RoutineWebhook>(hostQuery("routineWebhook", JsonObject(mapOf("botId" to JsonPrimitive(bot), "id" to JsonPrimitive(id), "rotate" to JsonPrimitive(rotate)))))
/**
 * A reply without text yields an empty string, not an error.
 */
internal suspend fun AppStore.devServerLogs(bot: String, id: String): String = hostQuery("devServerLogs", body("botId" to bot, "id" to id)).jsonObject["text"]?.jsonPrimitive?.content ?: ""
/**
 * onFailure runs when the action does not start or when the host call throws, but not when
 * receiveReply or onSuccess fails. A null params is sent as an empty object, and a null onSuccess
 * skips the success step.
 */
internal fun AppStore.command(method: String, params: JsonObject?, key: String, onFailure: () -> Unit = {}, onSuccess: (() -> Unit)? = {}) {
    val started = action({
        // The error is rethrown after onFailure so the action still sees the failure.
        val reply = try { hostQuery(method, params ?: JsonObject(emptyMap())) } catch (e: Exception) { onFailure(); throw e }
        receiveReply(reply)
        onSuccess?.invoke()
    }, key)
    if (!started) onFailure()
}
/**
 * Either key may be missing; whatever is present is cached on the IO dispatcher before refresh
 * reads it.
 */
private suspend fun AppStore.receiveReply(reply: JsonElement) {
    reply.jsonObject["bot"]?.let { bot -> withContext(Dispatchers.IO) { cacheBot(bot) } }
    reply.jsonObject["entry"]?.let { entry -> withContext(Dispatchers.IO) { cacheEntry(entry) } }
    refresh()
}

/** Drops [moves] from the pending section moves, shows the bots without them, then runs [onFailure]. */
internal fun removeSectionMoves(store: AppStore, moves: ArrayList<*>, onFailure: unnamed.ThunkAction) {
    // The cast is unchecked, and removeAll matches moves by equality.
    @Suppress("UNCHECKED_CAST")
    store.pendingSectionMoves.removeAll(moves as Collection<SectionMove>)
    // Other pending moves stay applied, while the removed bots return to their place in
    // mirrorBots.
    store.showSectionMoves()
    onFailure()
}

/**
 * Saves a bot's edited settings: [onResult] gets null once the host took them, else the failure's
 * message, which the details screen shows under its pages.
 */
internal fun AppStore.saveSettings(draft: BotDraft, onResult: (String?) -> Unit) {
    // Runs in contextScope, so the save is not cancelled when the calling screen's scope ends.
    contextScope.launch {
        try {
            saveBot(this@saveSettings, draft) {}
            onResult(null)
        } catch (error: CancellationException) {
            // Cancellation is rethrown so a cancelled scope is not reported as a failed save.
            throw error
        } catch (error: Exception) {
            // An exception with no message gets this fixed text.
            onResult(error.message ?: "Couldn't save the settings.")
        }
    }
}
