package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;

/** API 34 calls: a pending intent sent with background activity starts allowed. */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static void send(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(options.toBundle());
    }
}
