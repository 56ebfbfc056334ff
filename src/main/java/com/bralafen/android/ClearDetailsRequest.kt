package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.Bot
import kotlinx.coroutines.flow.update

/**
 * Consume a pending details request for the bot now in view. The request is cleared whenever it
 * targets this bot; the details sheet only opens outside group chats.
 */
internal fun clearDetailsRequest(
    store: AppStore,
    bot: Bot,
    details: MutableState<DetailsRequest?>,
) {
    val botId = bot.id
    val detailsRequest = store.state.value.detailsRequest
    var request: DetailsRequest? = null
    if (detailsRequest != null) {
        val (requestBot, sheetDocument) = detailsRequest
        if (requestBot == botId) {
            store.mutableState.update { it.copy(detailsRequest = null) }
            // Only the document carries over into the sheet request, since the bot id already
            // matched.
            request = DetailsRequest(null, null, null, sheetDocument as String?, null, 23)
        }
    }
    // A group bot still has its request consumed above, but its sheet never opens.
    if (request != null && bot.kind != "group") {
        details.value = request
    }
}
