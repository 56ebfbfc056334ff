package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.UriHandler;

public final class UrlLauncher {

    public final Context context;
    /** Compose's own uri handler, when this launcher stands for the one Compose provides. */
    private final UriHandler handler;

    public UrlLauncher(Context context) {
        this.context = context;
        this.handler = null;
    }

    private UrlLauncher(UriHandler handler) {
        this.context = null;
        this.handler = handler;
    }

    /** The launcher for a value read from LocalUriHandler: Compose's handler, which opens links as openUrl does. */
    public static UrlLauncher of(Object handler) {
        return handler instanceof UrlLauncher ? (UrlLauncher) handler : new UrlLauncher((UriHandler) handler);
    }

    /**
     * The generic view action lets any installed handler take the URL. With no handler, the
     * failure comes back as IllegalArgumentException that keeps the cause.
     */
    public final void openUrl(String url) {
        if (handler != null) {
            handler.openUri(url);
            return;
        }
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
