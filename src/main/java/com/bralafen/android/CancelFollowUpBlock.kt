/*
 * Asks the host to cancel one follow-up for a bot, then reloads that bot's routines.
 */
package com.bralafen.android

internal suspend fun AppStore.cancelFollowUpBlock(botId: String, id: String) {
    val channel = ready(timeoutMs = 20_000, wakeBridge = false)
    channel.call("cancelFollowUp", body(Pair("botId", botId), Pair("id", id)))
    receiveRoutines(botId)
}
