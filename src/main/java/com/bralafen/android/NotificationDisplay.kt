package com.bralafen.android

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.bralafen.android.core.PushAlert
import com.bralafen.android.core.withCustomIcons
import unnamed.NotificationBuilder

/**
 * The app's notifications. Bot updates go on "bralafen-alerts" and delegated tasks on
 * "bralafen-tasks" (the channels MainActivity creates). Each is tagged "session/computer/bot", so
 * one computer's notifications can be found and cleared together.
 */
object NotificationDisplay {
    private const val ALERT = 1
    private const val TASK = 2
    private const val KIND = "bralafen:alertKind"

    /**
     * Shows a pushed bot update; [kind] is the alert's category ("done", "needsInput", ...). The
     * faces the push carries take their custom icons from the computer's mirror, and the bot's
     * conversation among them styles the alert as a conversation (the first commit's
     * `PricesKt.style`); without one, the alert shows the bot's own face.
     */
    fun alert(service: PushService, session: String, computerId: String, botId: String, kind: String, alert: PushAlert) {
        val tag = tag(session, computerId, botId)
        val link = link(service, session, computerId, botId)
        val builder = NotificationBuilder(service, "bralafen-alerts")
        builder.setSmallIcon(R.drawable.sf_waveform)
            .setContentTitle(alert.title)
            .setSubText(alert.subtitle)
            .setContentText(alert.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(alert.body))
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(open(service, tag, link, kind))
            .setAutoCancel(true)
        builder.extras.putString(KIND, kind)
        val icons = notificationIcons(service, session, computerId)
        val conversation = alert.copy(faces = alert.faces.withCustomIcons(icons)).conversation(botId)
        // No file names the shortcut's id or its persons' key prefix: the alert's tag and its
        // computer part stand for them.
        if (conversation != null) PricesKt.style(service, builder, tag, "$session/$computerId", link, alert.body, conversation)
        else builder.setLargeIcon(notificationFace(session, botId, icons["bot:$botId"]))
        manager(service).notify(tag, ALERT, builder.build())
    }

    /** Shows or updates the delegated task of [watch]'s bot; a finished task can be swiped away. */
    fun task(context: Context, session: String, computerId: String, watch: TaskWatch?) {
        watch ?: return
        val builder = NotificationCompat.Builder(context, "bralafen-tasks")
            .setSmallIcon(R.drawable.sf_waveform)
            .setContentTitle(watch.botName)
            .setContentText(watch.signature.ifEmpty { statusText(watch.status) })
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setOngoing(!watch.finished)
            .setOnlyAlertOnce(true)
            .setWhen(watch.startedAt)
            .setUsesChronometer(!watch.finished)
            .setContentIntent(open(context, session, computerId, watch.botId, null))
        // A task that is not heard from by updatedAt is stale, and its notification goes.
        if (!watch.finished) builder.setTimeoutAfter((watch.updatedAt - System.currentTimeMillis()).coerceAtLeast(1L))
        manager(context).notify(tag(session, computerId, watch.botId), TASK, builder.build())
    }

    /** Bot id to alert kind, for the alerts shown for one computer. */
    fun alertKinds(context: Context, session: String, computerId: String): Map<String, String?> {
        val prefix = "$session/$computerId/"
        return manager(context).activeNotifications
            .filter { it.id == ALERT && it.tag?.startsWith(prefix) == true }
            .associate { it.tag.removePrefix(prefix) to it.notification.extras.getString(KIND) }
    }

    fun cancelAlert(context: Context, session: String, computerId: String, botId: String) {
        manager(context).cancel(tag(session, computerId, botId), ALERT)
    }

    /** Clears the notifications with [id] whose tag starts with [prefix]. */
    fun cancel(context: Context, id: Int, prefix: String) {
        val manager = manager(context)
        for (shown in manager.activeNotifications) {
            if (shown.id == id && shown.tag?.startsWith(prefix) == true) manager.cancel(shown.tag, id)
        }
    }

    private fun tag(session: String, computerId: String, botId: String) = "$session/$computerId/$botId"

    private fun manager(context: Context) = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun statusText(status: String) = when (status) {
        "working" -> "Working"
        "needsInput" -> "Needs you"
        "error" -> "Stopped with an error"
        else -> "Done"
    }

    /** Opens the bot's conversation; [kind] is counted by MainActivity when the alert is opened. */
    private fun open(context: Context, session: String, computerId: String, botId: String, kind: String?): PendingIntent =
        open(context, tag(session, computerId, botId), link(context, session, computerId, botId), kind)

    private fun open(context: Context, tag: String, link: Intent, kind: String?): PendingIntent {
        val intent = Intent(link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (kind != null) intent.putExtra(KIND, kind)
        // A bot's alert and its task each get their own PendingIntent (the kind tells them apart):
        // one shared would carry only the extras of the notification posted last.
        return PendingIntent.getActivity(context, java.util.Objects.hash(tag, kind), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun link(context: Context, session: String, computerId: String, botId: String): Intent {
        val link = Uri.Builder().scheme("bralafen").authority("bot").appendPath(botId)
            .appendQueryParameter("scope", session).appendQueryParameter("computer", computerId).build()
        return Intent(Intent.ACTION_VIEW, link).setPackage(context.packageName)
    }
}
