/*
 * While viewActive holds, reloads the bot's routines from the store every 3000 ms.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot
import kotlinx.coroutines.delay

internal suspend fun routinesViewPoller(viewActive: Boolean, store: AppStore, bot: Bot) {
  while (viewActive) {
    store.loadRoutines(bot.id)
    delay(3000)
  }
}
