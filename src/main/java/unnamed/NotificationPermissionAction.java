/*
 * Thunk that either opens the notification settings or asks for the POST_NOTIFICATIONS runtime
 * permission.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.bralafen.android.design.SystemStateKt;

public final class NotificationPermissionAction implements ThunkAction {
    public final boolean inSettings;
    public final boolean canRequest;
    public final PermissionRequester requester;
    public final Context context;

    public NotificationPermissionAction(boolean inSettings, boolean canRequest, PermissionRequester requester, Context context) {
        super();
        this.inSettings = inSettings;
        this.canRequest = canRequest;
        this.requester = requester;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Settings open when either flag is set or on API levels below 33, where
        // POST_NOTIFICATIONS is not a runtime permission; only API 33 and above with both flags
        // false makes a request.
        if (inSettings || canRequest || Build.VERSION.SDK_INT < 33) {
            SystemStateKt.openNotificationSettings(context);
        } else {
            requester.request("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
