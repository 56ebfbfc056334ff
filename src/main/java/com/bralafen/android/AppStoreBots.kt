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

internal suspend fun saveBot(store: AppStore, draft: BotDraft, onSaved: () -> Unit) {
    // 1. 调用宿主的 RPC 方法：如果 ID 为空是创建，否则是更新
    val method = if (draft.id == null) "createBot" else "updateBot"
    val response = callHost(store, method, draft.body(), 20000L).jsonObject
    
    // 2. 解析返回的数据
    val bot = HostClient.decode(response.getValue("bot").jsonObject)
    
    // 3. 写入本地数据库
    withContext(Dispatchers.IO) { requireNotNull(store.database).receive(bot) }
    
    // 4. 刷新
    store.refresh()
    
    // 5. 如果是新创建的 Bot，自动打开它
    if (draft.id == null) openBot(store, bot.id)
    onSaved()
}

// 保存群组（创建或更新）
internal suspend fun saveGroup(draft: GroupDraft, store: AppStore, onSaved: () -> Unit) {
    // The body is built from the bots list in state at this moment; groups go through the same
    // createBot and updateBot calls as bots.
    val body = draft.body(store.state.value.bots)
    val response = store.ready(20000L, false).call(
        if (draft.id == null) "createBot" else "updateBot", body
    ).jsonObject
    val bot = HostClient.decode(response.getValue("bot").jsonObject)
    // Stored before refresh, so the refreshed state includes this bot; a null database throws
    // here.
    withContext(Dispatchers.IO) { requireNotNull(store.database).receive(bot) }
    store.refresh()
    if (draft.id == null) openBot(store, bot.id)
    onSaved()
}

// 保存 Routine
internal suspend fun saveRoutine(store: AppStore, draft: RoutineDraft, botId: String, saved: (Routine) -> Unit) {
    val response = store.ready(20000L, false).call("saveRoutine", draft.body(botId)).jsonObject
    val routine = wireJson.decodeFromJsonElement<Routine>(response.getValue("routine"))
    // Routines are reloaded before the callback, so it sees the updated list.
    receiveRoutines(store, botId)
    saved(routine)
}

// 统一处理 Routine 的动作（开启/暂停、执行、删除）
internal suspend fun routineAction(store: AppStore, method: String, botId: String, id: String, enabled: Boolean?, done: () -> Unit) {
    // Any other method throws IllegalArgumentException before the host is called.
    require(method in listOf("setRoutineEnabled", "deleteRoutine", "runRoutine"))
    store.ready(20000L, false).call(method, buildJsonObject {
        put("botId", botId); put("id", id); if (enabled != null) put("enabled", enabled)
    })
    receiveRoutines(store, botId)
    done()
}

// 重试 Routine 的一次运行
internal suspend fun retryRoutineRun(store: AppStore, entry: Entry) {
    // An entry without a runId throws IllegalArgumentException with this message, and nothing is
    // sent.
    val runId = requireNotNull(entry.data.text("runId")) { "This run can't be retried." }
    store.ready(20000L, false).call("retryRoutineRun", body("botId" to entry.botId, "runId" to runId))
}
