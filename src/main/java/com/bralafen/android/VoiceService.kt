package com.bralafen.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

/**
 * The foreground service that keeps the microphone and the call alive while a voice call runs.
 * start() leaves the call's request in [pending] and starts the service; the service takes it,
 * goes to the foreground and binds the call's engine. Stopping the service finishes the call.
 */
class VoiceService : Service() {
    private var request: Request? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val taken = pending?.takeIf {
            intent?.action == "com.bralafen.android.voice.START" && it.id == intent.getStringExtra("bralafen:voice")
        }
        // Started with startForegroundService, the service must go to the foreground even when it
        // stops at once: Android ends the app otherwise.
        ServiceCompat.startForeground(this, 1, notification(taken), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        if (taken == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        pending = null
        request = taken
        currentId = taken.id
        // A call that can no longer bind (ended meanwhile, or already bound) stops the service.
        if (taken.id == null || attachVoice(taken.store, taken.id, taken.botId) == null) stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        val ended = request
        request = null
        currentId = null
        if (ended?.id != null) finishVoice(ended.store, ended.id)
        super.onDestroy()
    }

    private fun notification(request: Request?): android.app.Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("bralafen-voice", "Voice chat", NotificationManager.IMPORTANCE_LOW),
        )
        val bot = request?.store?.state?.value?.bots?.firstOrNull { it.id == request.botId }
        val open = packageManager.getLaunchIntentForPackage(packageName)
        return NotificationCompat.Builder(this, "bralafen-voice")
            .setSmallIcon(R.drawable.sf_waveform)
            .setContentTitle(bot?.name ?: getString(R.string.app_name))
            .setContentText("Voice chat")
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setContentIntent(open?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
    }

    companion object {
        /** A call waiting for the service to take it. */
        internal class Request(val store: AppStore, val id: String?, val botId: String)

        @Volatile
        internal var pending: Request? = null

        /** The call the running service holds. */
        @Volatile
        var currentId: String? = null

        internal fun start(application: Application, store: AppStore, id: String?, botId: String) =
            com.bralafen.android.start(application, store, id, botId)

        fun stop(context: Context, id: String?) = com.bralafen.android.stop(context, id)
    }
}
