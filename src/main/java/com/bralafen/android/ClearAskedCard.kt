package com.bralafen.android

import androidx.compose.runtime.MutableState
import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry

/**
 * Reveal the asked-for card once it is loaded, if the card request for this bot is still pending.
 * Closes any open details sheet first.
 */
internal fun clearAskedCard(
    askedCard: Entry?,
    store: AppStore,
    bot: Bot,
    reveal: (String) -> Unit,
    details: MutableState<DetailsRequest?>,
) {
    if (askedCard != null) {
        val botId = bot.id
        // Nothing happens unless this bot's card request is still pending when the card loads.
        if (takeCardRequest(store, botId)) {
            // Any open details sheet closes before the card is revealed.
            details.value = null
            reveal(askedCard.id)
        }
    }
}
