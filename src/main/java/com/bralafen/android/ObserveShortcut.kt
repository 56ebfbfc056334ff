/*
 * Adds or removes the single dynamic launcher shortcut with id "talk", depending on pairing state.
 * Everything runs inside runCatching, so any exception becomes a failed Result that is logged, not
 * thrown.
 */
package com.bralafen.android

import android.content.Intent
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

// Publishes the Talk shortcut while paired and removes it otherwise; failures are only logged.
internal suspend fun AccountStore.publishTalkShortcut(paired: Boolean) = runCatching {
    val context = application
    // Removal uses the same "talk" id that the push below registers.
    if (!paired) return@runCatching ShortcutManagerCompat.removeDynamicShortcuts(context, listOf("talk"))
    // The label resource is formatted with the app name.
    val label = context.getString(R.string.talk_shortcut, "Talkmate")
    // The custom action lets MainActivity tell shortcut launches apart, and CLEAR_TOP reuses an
    // existing instance.
    val intent = android.content.Intent(Intent.ACTION_VIEW, null, context, MainActivity::class.java)
        .setAction("com.bralafen.android.action.TALK")
        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
    ShortcutManagerCompat.pushDynamicShortcut(
        context,
        ShortcutInfoCompat.Builder(context, "talk")
            .setShortLabel(label)
            .setIcon(IconCompat.createWithResource(context.resources, context.packageName, R.drawable.sf_waveform))
            .setIntent(intent)
            .build(),
    )
}.onFailure { Log.w("Talkmate", "Couldn't publish the Talk to Talkmate shortcut", it) }
