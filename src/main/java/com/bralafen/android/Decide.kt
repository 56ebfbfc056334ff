/*
 * Waits for a ready channel, sends the chosen option for an entry, then pauses two seconds.
 */
package com.bralafen.android

import com.bralafen.android.core.Entry
import kotlinx.coroutines.delay

suspend fun AppStore.decide(entry: Entry, option: String) {
    val channel = ready(20_000, false)
    channel.call("respondDecision", body("entryId" to entry.id, "option" to option))
    delay(2_000)
}
