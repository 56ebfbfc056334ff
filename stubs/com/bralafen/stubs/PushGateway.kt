/*
 * Stand-in for Firebase Cloud Messaging's server, which can't be had here: it hands a computer's
 * push (its data fields) to the app's FirebaseMessagingService as FCM would, on this machine.
 */
package com.bralafen.stubs

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

object PushGateway {
    fun deliver(service: FirebaseMessagingService, data: Map<String, String>) {
        service.onMessageReceived(RemoteMessage.Builder("bralafen@fcm.stand-in").setData(data).build())
    }
}
