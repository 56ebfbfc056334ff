/*
 * Handles the package installer's status broadcast for an app update: it first tells
 * AppUpdateChannel that an answer arrived, then reads the status extra. A status of -1 launches
 * the installer's confirmation intent, status 0 returns quietly, and any other value is logged
 * with the installer's message.
 */
package com.bralafen.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import unnamed.PlatformApis;

public final class UpdateInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        AppUpdateChannel appUpdateChannel = AppUpdateChannel.INSTANCE;
        AppUpdateChannel.installAnswered$app();
        // A missing status extra reads as 1, which takes the refusal branch and is logged.
        int intExtra = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
        if (intExtra == -1) {
            // The installer needs the user's confirmation; show its screen.
            Object extra = Build.VERSION.SDK_INT >= 34 ? PlatformApis.getParcelableExtraCompat(intent, "android.intent.extra.INTENT", Intent.class) : intent.getParcelableExtra("android.intent.extra.INTENT");
            Intent confirmIntent = extra instanceof Intent ? (Intent) extra : null;
            if (confirmIntent != null) {
                try {
                    context.startActivity(confirmIntent.addFlags(268435456));
                    return;
                } catch (Throwable e) {
                    Log.w("Bralafen", "The update's install confirmation could not be shown", e);
                    return;
                }
            }
            return;
        }
        if (intExtra != 0) {
            Log.w("Bralafen", "The update's install was refused: " + intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE"));
        }
    }
}
