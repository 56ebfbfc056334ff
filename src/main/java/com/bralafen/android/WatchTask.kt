/*
 * Publishes a local feed line for a bot: "Needs you" if any work item needs the user, else its
 * activity while working and non-empty, else the work counts.
 */
package com.bralafen.android

import com.bralafen.android.core.Bot
import com.bralafen.android.core.WorkStatus

class WatchTask(
    private val store: AppStore,
    private val bot: Bot
) {
    fun run() =
        store.feed.local(
            bot,
            bot.work.takeIf { work -> work.any { it.status == WorkStatus.NeedsYou } }?.let {
                "Needs you"
            } ?: bot.activity.takeIf { bot.isWorking && it.isNotEmpty() } ?: workCounts(bot.work) { it.toString() }
        )
}
