package com.bralafen.android

import android.content.Context

/** What asked for the notification permission. */
enum class PromptSource(private val wireName: String) : CatalogValue {
    Automatic("automatic"),
    ;

    override fun getWire(): String = wireName
}

/** Records the answer to the notification permission prompt, and that it was asked. */
fun notificationsAnswered(context: Context, granted: Boolean, source: PromptSource) {
    context.getSharedPreferences("bralafen-push", Context.MODE_PRIVATE).edit().putBoolean("asked", true).apply()
    Analytics.capture(AnalyticsEvent.NotificationsAnswered(granted, source))
}
