/*
 * Hands the notification change to the store's action runner, tagged notificationSettings.
 */
package com.bralafen.android

internal class NotificationSettingToggle(
    private val receiver: AppStore
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        receiver.action({ receiver.notifications(enabled) }, "notificationSettings")
    }
}
