package unnamed;

import android.view.View;

/** Haptic feedback played on [view] (Compose's PlatformHapticFeedback). */
public final class ViewHaptics implements Haptics {
    public final View view;

    public ViewHaptics(View view) {
        this.view = view;
    }

    /** Plays the feedback constant [type] (for example 9, text handle move). */
    public final void perform(int type) {
        this.view.performHapticFeedback(type);
    }
}
