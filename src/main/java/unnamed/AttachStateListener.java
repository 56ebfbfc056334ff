/*
 * Reacts to a view being attached to or detached from its window, with the kind byte choosing what
 * happens. Kind 0 registers component callbacks on the application context when the view is
 * attached and unregisters them when it is detached, using a shared registered flag so each step
 * happens once. Kinds 1 and 2 remove a popup's global layout listener on detach and then remove
 * themselves. Kind 3 disposes a compose view's composition on detach unless some ancestor view is
 * tagged as a pooling container. Any other kind removes itself on detach and completes a deferred.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.bralafen.android.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    public AttachStateListener(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void dispatchAttach(View view) {
    }

    private final void dispatchDetach(View view) {
    }

    private final void dispatchRecycle(View view) {
    }

    private final void dispatchRelease(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Only kind 0 reacts to attach; every other kind ignores it.
        switch (this.kind) {
            case 0:
                ComponentCallbacksRegistration componentListener = (ComponentCallbacksRegistration) this.target;
                Context context = view.getContext();
                // The registered flag stops a repeated attach from registering the same callbacks
                // a second time.
                if (componentListener.registered) {
                    return;
                }
                context.getApplicationContext().registerComponentCallbacks(componentListener.callbacks);
                componentListener.registered = true;
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ComponentCallbacksRegistration componentListener = (ComponentCallbacksRegistration) obj;
                Context context = view.getContext();
                // Unregisters only what an attach registered; a detach with nothing registered
                // does nothing.
                if (componentListener.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(componentListener.callbacks);
                    componentListener.registered = false;
                    return;
                }
                return;
            case 1:
                PopupWindowHost popupWindowHost = (PopupWindowHost) obj;
                ViewTreeObserver viewTreeObserver = popupWindowHost.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer is fetched before the layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        popupWindowHost.viewTreeObserver = view.getViewTreeObserver();
                    }
                    popupWindowHost.viewTreeObserver.removeGlobalOnLayoutListener(popupWindowHost.globalLayoutListener);
                }
                // The listener removes itself, so it acts once per registration.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                SinglePopup singlePopup = (SinglePopup) obj;
                ViewTreeObserver viewTreeObserver2 = singlePopup.viewTreeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        singlePopup.viewTreeObserver = view.getViewTreeObserver();
                    }
                    singlePopup.viewTreeObserver.removeGlobalOnLayoutListener(singlePopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            case 3:
                androidx.compose.ui.platform.AbstractComposeView attachView = (androidx.compose.ui.platform.AbstractComposeView) obj;
                // a pooling container further up keeps the view alive
                Iterator it = ViewParents.generate(attachView.getParent(), ParentFilter.INSTANCE).iterator();
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof View) {
                        View view2 = (View) viewParent;
                        // Only View parents are checked; a missing or non-Boolean tag counts as
                        // false, and the first true tag leaves the composition in place.
                        Object tag = view2.getTag(R.id.is_pooling_container_tag);
                        Boolean pooling = tag instanceof Boolean ? (Boolean) tag : null;
                        if (pooling != null ? pooling.booleanValue() : false) {
                            return;
                        }
                    }
                }
                // With no pooling container found, the composition is disposed as soon as the view
                // leaves its window.
                attachView.disposeComposition();
                return;
            default:
                // Any other kind removes itself and completes the deferred with null, which
                // resumes any coroutine awaiting it.
                view.removeOnAttachStateChangeListener(this);
                ((kotlinx.coroutines.CompletableDeferred) obj).complete(null);
                return;
        }
    }
}
