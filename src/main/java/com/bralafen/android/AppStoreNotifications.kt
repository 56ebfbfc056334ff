/*
 * Applies the push-notification setting and keeps push delivery in sync with the computer state
 * over the active channel.
 */
package com.bralafen.android

import com.bralafen.android.core.LinkState
import unnamed.ComputerChange
import java.util.concurrent.CancellationException


fun AppStore.notifications(enabled: Boolean) {
    perform {
        val change = ComputerChange(2, enabled)
        changeComputer(this, change)
        Analytics.capture(AnalyticsEvent.SettingChanged(PhoneSetting.Push, enabled))
        if (!enabled) NotificationDisplay.cancel(application, 1, "${local.referenceId}/$id/")
        syncPush(this)
        PushDelivery.schedule(application)
    }
}

internal fun AppStore.syncPush() {
    perform {
        val active = channel ?: return@perform
        // The sync runs only while the link is Ready and otherwise returns quietly.
        if (active.state.value !is LinkState.Ready) return@perform
        // When a sync fails, delivery is scheduled instead, while cancellation still propagates.
        try { PushDelivery.sync(application, local, state.value.computer, active) } catch (error: CancellationException) { throw error } catch (error: Exception) { PushDelivery.schedule(application) }
    }
}
