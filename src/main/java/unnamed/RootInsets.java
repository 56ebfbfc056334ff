/*
 * Wraps a view's root window insets in an InsetsSnapshot and records them as root insets along
 * with the root view's bounds. Returns null if the view has no root insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsets {
    public static InsetsSnapshot rootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsSnapshot c = InsetsSnapshot.fromPlatform(null, rootWindowInsets);
        InsetsController2 insetsController2 = c.impl;
        insetsController2.setRootInsets(c);
        insetsController2.copyRootViewBounds(view.getRootView());
        return c;
    }
}
