package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.Entry
import com.bralafen.android.core.WorkTask

/**
 * The asked-for card is not loaded yet: page the history toward it. Runs under the bot's history
 * key, so it shares the slot with other history loads.
 */
internal fun loadAskedPage(
    asked: WorkTask?,
    askedCard: Entry?,
    store: AppStore,
    bot: Bot,
) {
    if (asked != null && askedCard == null) {
        val botId = bot.id
        // Keyed as history:<botId>, the same key the earlier-history loads use for this bot.
        store.action(pageToCard(store, botId, asked), "history:$botId")
    }
}
