package unnamed;

import android.view.View;

/**
 * The remote screen view's handle, made once and shared by its body and its idle pause: while the
 * screen shows, the view keeps the phone's display on; releasing (the pause, or the body leaving)
 * lets it sleep again. Its density is the plain one (1): the handle only stands under this type.
 */
public final class ScreenHandle implements SessionHandle {
    private View view;

    /** Keeps the display on while view is attached. */
    public void acquire(View view) {
        this.view = view;
        view.setKeepScreenOn(true);
    }

    public void release() {
        if (this.view != null) {
            this.view.setKeepScreenOn(false);
            this.view = null;
        }
    }

    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }
}
