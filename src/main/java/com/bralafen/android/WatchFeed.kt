/*
 * Starts the feed for the bot and returns whatever start returns.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot

suspend fun AppStore.watchFeed(bot: Bot) = feed.start(bot)
