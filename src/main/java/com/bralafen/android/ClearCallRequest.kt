package com.bralafen.android

import com.bralafen.android.core.Bot
import kotlinx.coroutines.flow.update

/**
 * Consume a pending call request for the bot now in view, and start the call unless voice is
 * already running.
 */
internal fun clearCallRequest(store: AppStore, bot: Bot, state: AppState, startCall: () -> Unit) {
    val botId = bot.id
    if (store.state.value.callRequest == botId) {
        // The request is consumed even when voice is already running, so no call starts then.
        store.mutableState.update { it.copy(callRequest = null) }
        if (state.voice == null) startCall()
    }
}
