/*
 * Sends markRead for the chat, or quietly returns when there is no channel.
 */
package com.bralafen.android

suspend fun AppStore.acknowledgeVisible(chat: String) {
    val channel = channel ?: return
    channel.call("markRead", body("botId" to chat))
}
