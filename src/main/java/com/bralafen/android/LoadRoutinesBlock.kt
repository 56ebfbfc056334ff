/*
 * Reloads a bot's routines by delegating directly to receiveRoutines.
 */
package com.bralafen.android

internal suspend fun AppStore.loadRoutinesBlock(botId: String) {
    receiveRoutines(botId)
}
