/*
 * Adapts an OnBackPressedCallback to ValueTarget, forwarding each call to the delegate: onEvent
 * starts a back gesture, onNext reports progress, onDone completes it and onError cancels it.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

public final class DelegatingCallback extends ValueTarget {
    public final boolean flag;
    public final OnBackPressedCallback delegate;

    public DelegatingCallback(OnBackPressedCallback delegate, Object owner2) {
        this.delegate = delegate;
        // flag is always true for this class.
        this.flag = true;
        this.owner = owner2;
        // enabled is copied from the delegate only here, at construction; nothing in this class
        // updates it afterwards.
        this.enabled = delegate.isEnabled();
    }

    @Override
    public final void onDone() {
        delegate.handleOnBackPressed();
    }

    @Override
    public final void onError() {
        delegate.handleOnBackCancelled();
    }

    @Override
    public final void onNext(BackEventCompat p) {
        // Unlike onEvent, the event is passed on without a null check.
        BackEventCompat wrapper = p;
        delegate.handleOnBackProgressed(wrapper);
    }

    @Override
    public final void onEvent(BackEventCompat p) {
        // Throws on a null event before passing it on.
        p.getClass();
        BackEventCompat wrapper = p;
        delegate.handleOnBackStarted(wrapper);
    }
}
