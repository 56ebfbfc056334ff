/*
 * Static wrappers that forward to View.dispatchApplyWindowInsets and View.getStateDescription;
 * getStateDescription requires Android API level 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewCompatUtils {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence describeState(View view) {
        return view.getStateDescription();
    }
}
