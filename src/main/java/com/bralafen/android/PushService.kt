package com.bralafen.android

import com.bralafen.android.core.PushAlert
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the computers' pushes. Each carries "scope" (the account context), "computer" and
 * "bot"; a bot update adds "alert" (a PushAlert) and its "kind", a delegated task adds the
 * TaskFeed event fields ("taskId", "status", "event", "timestamp", "staleDate").
 */
class PushService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        PushDelivery.saveToken(this, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val prefs = PushDelivery.prefs(this)
        if (prefs.getBoolean("retired", false)) return
        val data = message.data
        val scope = data["scope"] ?: return
        val computerId = data["computer"] ?: return
        val botId = data["bot"] ?: return
        val local = LocalStore(this, prefs.getString("user", null) ?: "local")
        // Another account's pushes are not shown.
        if (scope != local.referenceId) return
        data["alert"]?.let { alert ->
            if (!PushDelivery.foreground) {
                NotificationDisplay.alert(this, scope, computerId, botId, data["kind"] ?: "done", PushAlert.decode(alert))
            }
        }
        if (data["taskId"] != null && prefs.getBoolean("tasks", true)) {
            val watch = TaskFeed(local.directory, computerId).remote(HashMap(data), botId) ?: return
            NotificationDisplay.task(this, scope, computerId, watch)
        }
    }
}
