package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * CameraX's rotation provider: follows the device's orientation (DisplayOrientationListener) and
 * tells its registered rotation listeners, kept under lock in cache, when the rotation changes.
 * generation is the last rotation reported, -1 before the first.
 */
public final class ContextRegistry {
    public int generation = -1;
    public final Object lock = new Object();
    public final Map cache = new HashMap();
    public final DisplayOrientationListener orientationListener;

    public ContextRegistry(Context context) {
        this.orientationListener = new DisplayOrientationListener(context, this);
    }
}
