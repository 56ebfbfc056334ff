/*
 * Registers or unregisters one back-invoked callback with a window dispatcher as an enabled state
 * flips. The callback type is chosen once, at construction, from the SDK level.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedHandler extends DispatchInput {
    public final OnBackInvokedDispatcher dispatcher2;
    public final int priority;
    /**
     * True while the callback is registered with the dispatcher. It stops a repeated true from
     * registering twice and a false from unregistering a callback that was never added.
     */
    public boolean registered;
    public final OnBackInvokedCallback callback;

    public BackInvokedHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        this.dispatcher2 = onBackInvokedDispatcher;
        this.priority = i;
        // API 33 gets a plain callback; later versions get the animated one
        this.callback = Build.VERSION.SDK_INT == 33 ? new SimpleBackCallback(this, (byte) 1) : new AnimatedBackCallback(this);
    }

    @Override
    public final void onStateChanged(boolean z) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (z && !this.registered) {
            this.dispatcher2.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.registered = true;
        } else {
            // Reached when z is true and the callback is already registered, or when z is false
            // and it is not registered; either way there is nothing to change.
            if (z || !this.registered) {
                return;
            }
            this.dispatcher2.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.registered = false;
        }
    }
}
