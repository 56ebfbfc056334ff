/*
 * Deletes a bot on the host, clears its local selection and drafts, persists the drafts, then
 * calls onDeleted.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot

import kotlinx.coroutines.flow.update

internal suspend fun AppStore.deleteBotBlock(bot: Bot, onDeleted: () -> Unit) {
    val channel = ready(timeoutMs = 20_000, wakeBridge = false)
    channel.call("deleteBot", body(Pair("botId", bot.id)))
    // For bot "a", the keys "a" and "a/x" are dropped but "ab" stays.
    mutableState.update { current ->
        current.copy(
            selectedBot = current.selectedBot.takeIf { botId -> botId != bot.id },
            // Drop drafts keyed by the bot itself or nested under it.
            drafts = current.drafts.filterKeys { key -> key != bot.id && !key.startsWith("${bot.id}/") }
        )
    }
    persistDrafts()
    onDeleted()
}
