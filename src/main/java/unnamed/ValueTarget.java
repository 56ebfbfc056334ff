package unnamed;

import androidx.activity.BackEventCompat;

/**
 * A navigation-event back handler (what activity 1.12 registers with its NavigationEventDispatcher;
 * activity 1.10 has neither): attached to a NavigationDispatcher, it takes the back gesture's
 * start, progress, completion and cancellation while enabled.
 */
public abstract class ValueTarget {
    public Object owner;
    public boolean enabled;
    public NavigationDispatcher dispatcher;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Leaves the dispatcher it was attached to. */
    public void detach() {
        if (dispatcher != null) {
            dispatcher.handlers.remove(this);
            dispatcher = null;
        }
    }

    /** The back gesture completed. */
    public abstract void onDone();

    /** The back gesture was cancelled. */
    public abstract void onError();

    /** The back gesture moved. */
    public abstract void onNext(BackEventCompat event);

    /** The back gesture started. */
    public abstract void onEvent(BackEventCompat event);
}
