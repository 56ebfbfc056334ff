package com.bralafen.android

private suspend fun AppStore.cancelFollowUpBlock(botId: String, id: String) {
    val channel = ready(timeoutMillis = 20_000, needsSnapshot = false)
    channel.call("cancelFollowUp", body(Pair("botId", botId), Pair("id", id)))
    // Refresh this bot's routines only after the host accepts the cancellation.
    receiveRoutines(botId)
}
