/*
 * Turns auto order on or off optimistically: the display changes first, the setAutoOrder command
 * is sent, and any failure restores the previous display.
 */
package com.bralafen.android

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class AutoOrderSetter(
    private val receiver: AppStore
) : Function1<Boolean?, Unit> {
    override fun invoke(enabled: Boolean?) {
        // A null argument throws here, before anything is shown or sent.
        val enabled = enabled!!
        receiver.showAutoOrder(enabled)
        receiver.command("setAutoOrder", buildJsonObject { put("enabled", enabled) }, "autoOrder", onFailure = {
            receiver.showAutoOrder(!enabled)
        })
    }
}
