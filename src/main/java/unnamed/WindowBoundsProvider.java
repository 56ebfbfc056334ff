/*
 * Gives an activity's window bounds as a Rect; DEFAULT is the WindowBoundsProviderDefault
 * singleton.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {

    WindowBoundsProvider DEFAULT = WindowBoundsProviderDefault.INSTANCE;

    Rect getWindowBounds(Activity activity);
}
