package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The default WindowBoundsProvider: the activity window's current bounds from its WindowManager. */
public final class WindowBoundsProviderDefault implements WindowBoundsProvider {
    public static final WindowBoundsProviderDefault INSTANCE = new WindowBoundsProviderDefault();

    @Override
    public Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
