package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlLauncher {

    public final Context context;

    public UrlLauncher(Context context) {
        this.context = context;
    }

    /**
     * The generic view action lets any installed handler take the URL. With no handler, the
     * failure comes back as IllegalArgumentException that keeps the cause.
     */
    public final void openUrl(String url) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(FormatKt.format("Can't open ", url, "."), e);
        }
    }

    /** openUrl under the spelling the link helpers call. */
    public final void openUri(String url) {
        openUrl(url);
    }
}
