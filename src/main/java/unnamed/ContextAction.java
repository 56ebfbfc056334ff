/*
 * Zero-argument actions bound to one Context and selected by kind. Some open system settings
 * screens for this package, some return Boolean permission or preference checks, and some build
 * objects such as a ContextRegistry or an AndroidMic. Kinds 0 and 5 return a one-item list whose
 * DialogAction wraps a new ContextAction of kind 1 or 4, so the settings screen opens only when
 * that dialog action is later invoked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.bralafen.android.AndroidMic;
import com.bralafen.android.AppUpdates;
import com.bralafen.android.LiveUpdates;
import com.bralafen.android.design.DialogAction;
import com.bralafen.android.design.SystemStateKt;

public final class ContextAction implements ThunkAction {
    public final byte kind;
    public final Context context;

    public ContextAction(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CollectionsKt.listOf(new DialogAction("Open Android settings", false, new ContextAction(this.context, (byte) 1), 14));
            case 1:
                Context context = this.context;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
                // context is not an Activity; the "package:" URI scopes the unknown-sources screen
                // to this app.
                context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                return Unit.INSTANCE;
            case 2:
                AppUpdates appUpdates = AppUpdates.INSTANCE;
                AppUpdates.dismiss(this.context);
                return Unit.INSTANCE;
            case 3:
                return new ContextRegistry(this.context);
            case 4:
                Context context2 = this.context;
                // getClass() is used as a null check and throws NullPointerException before any
                // intent is built.
                context2.getClass();
                context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context2.getPackageName())));
                return Unit.INSTANCE;
            case 5:
                return CollectionsKt.listOf(new DialogAction("Open settings", false, new ContextAction(this.context, (byte) 4), 14));
            case 6:
                return new AndroidMic(this.context);
            case 7:
                return Boolean.valueOf(SystemStateKt.notificationsAllowed(this.context));
            case 8:
                return Boolean.valueOf(LiveUpdates.promoted(this.context));
            case 9:
                SystemStateKt.openNotificationSettings(this.context);
                return Unit.INSTANCE;
            case 10:
                Context context3 = this.context;
                context3.getClass();
                String action = "android.settings.APP_NOTIFICATION_SETTINGS";
                // The promotion-specific notification screen is chosen only when both the SDK
                // level and the platform feature level reach their thresholds; otherwise the plain
                // app notification settings open.
                if (Build.VERSION.SDK_INT >= 36 && PlatformVersion.featureLevel() >= 3600001) {
                    action = "android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS";
                }
                // This screen takes the package as an extra instead of a "package:" URI.
                context3.startActivity(new Intent(action).putExtra("android.provider.extra.APP_PACKAGE", context3.getPackageName()).addFlags(268435456));
                return Unit.INSTANCE;
            case 11:
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the camera
                // permission is held.
                return Boolean.valueOf(ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0);
            case 12:
                Context context4 = this.context;
                context4.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context4.getPackageName())));
                return Unit.INSTANCE;
            case 13:
                Context context5 = this.context;
                context5.getClass();
                // Reads the "asked" flag from the private "bralafen-push" preferences; it is false
                // until something stores true.
                return Boolean.valueOf(context5.getSharedPreferences("bralafen-push", 0).getBoolean("asked", false));
            default:
                // Any unlisted kind repeats the notification check of kind 7.
                return Boolean.valueOf(SystemStateKt.notificationsAllowed(this.context));
        }
    }
}
