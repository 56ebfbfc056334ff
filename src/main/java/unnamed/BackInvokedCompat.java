/*
 * Thin static wrappers over the platform back-invoked dispatcher: find a view's dispatcher, wrap a
 * Runnable as a callback, and register or unregister it. The dispatcher and callback travel as
 * Object and are cast inside, so other types fail with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createCallback(final Runnable onInvoke) {
        // A null Runnable fails here with NullPointerException, before any adapter is built.
        Objects.requireNonNull(onInvoke);
        return new BackCallbackAdapter(onInvoke, (byte) 2);
    }

    /**
     * Registers at overlay priority; unregistering needs this same callback instance.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(
                (OnBackInvokedCallback) callback);
    }
}
