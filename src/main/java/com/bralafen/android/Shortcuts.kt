package com.bralafen.android

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/** The launcher's "talk" shortcut: there while the account has a computer to call on, gone otherwise. */
object Shortcuts {
    fun update(context: Context, lastComputerId: String?) {
        runCatching {
            if (lastComputerId == null) return@runCatching ShortcutManagerCompat.removeDynamicShortcuts(context, listOf("talk"))
            // MainActivity takes this action; CLEAR_TOP reuses a running one.
            val intent = Intent("com.bralafen.android.action.TALK").setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ShortcutManagerCompat.pushDynamicShortcut(
                context,
                ShortcutInfoCompat.Builder(context, "talk")
                    .setShortLabel(context.getString(R.string.talk_shortcut, context.getString(R.string.app_name)))
                    .setIcon(IconCompat.createWithResource(context, R.drawable.sf_waveform))
                    .setIntent(intent)
                    .build(),
            )
        }.onFailure { Log.w("Bralafen", "Couldn't update the Talk shortcut", it) }
    }
}
