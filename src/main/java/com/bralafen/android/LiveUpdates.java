/*
 * Returns true only when SDK_INT is at least 36 and the full SDK version is at least 3600001. The
 * NotificationManager must also report that promoted notifications may be posted, and that call is
 * only made when both version checks pass.
 */
package com.bralafen.android;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import unnamed.ReleaseInfo;

public abstract class LiveUpdates {
    public static boolean promoted(Context context) {
        context.getClass();
        if (Build.VERSION.SDK_INT >= 36 && ReleaseInfo.fullSdkVersion() >= 3600001 && ReleaseInfo.canPostPromotedNotifications(context.getSystemService(NotificationManager.class))) {
            return true;
        }
        return false;
    }
}
