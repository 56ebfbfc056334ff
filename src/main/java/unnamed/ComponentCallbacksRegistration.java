package unnamed;

import android.content.ComponentCallbacks;

/**
 * Component callbacks that AttachStateListener kind 0 registers with the application while its view
 * is attached, and whether they are registered now (the part of the first commit's copy of Compose's
 * graphics context, ViewDrawingPool, that the listener reads).
 */
public class ComponentCallbacksRegistration {
    public final ComponentCallbacks callbacks;
    public boolean registered;

    public ComponentCallbacksRegistration(ComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
