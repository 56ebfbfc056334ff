/*
 * Drives system bar visibility and appearance through the window's insets controller, and when a
 * window is present also mirrors appearance changes onto the decor view's legacy system UI
 * visibility flags. setEnabled and setVisible each pair one decor flag with one appearance bit.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsHelper extends TextSpanBase {
    public final WindowInsetsController controller;
    public final Window window;

    public WindowInsetsHelper(Window window, InsetsOwner owner) {
        super((byte) 7);
        this.controller = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void clear() {
        // With a window, only the decor tag and legacy flags change and the controller is left
        // alone; without one, only the bar behavior is set.
        Window window = this.window;
        if (window != null) {
            window.getDecorView().setTag(356039078, 2);
            clearSystemUiFlags(2048);
            addSystemUiFlags(4096);
            return;
        }
        this.controller.setSystemBarsBehavior(2);
    }

    @Override
    public final void flush() {
        this.controller.show(519);
    }

    @Override
    public final void reset() {
        this.controller.hide(519);
    }

    @Override
    public boolean isDone() {
        // A zero mask changes no appearance bits, so only bit 8 of the current appearance decides
        // the result.
        this.controller.setSystemBarsAppearance(0, 0);
        return (this.controller.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setEnabled(boolean z) {
        Window window = this.window;
        if (z) {
            if (window != null) {
                addSystemUiFlags(16);
            }
            // setSystemBarsAppearance writes value bits under the mask, so 16 with mask 16 sets
            // bit 16 and 0 clears it.
            this.controller.setSystemBarsAppearance(16, 16);
        } else {
            if (window != null) {
                clearSystemUiFlags(16);
            }
            this.controller.setSystemBarsAppearance(0, 16);
        }
    }

    @Override
    public final void setVisible(boolean z) {
        Window window = this.window;
        if (z) {
            if (window != null) {
                addSystemUiFlags(8192);
            }
            this.controller.setSystemBarsAppearance(8, 8);
        } else {
            if (window != null) {
                clearSystemUiFlags(8192);
            }
            this.controller.setSystemBarsAppearance(0, 8);
        }
    }

    public final void addSystemUiFlags(int i) {
        // Requires a window; e.g. current flags 16 with 8192 added become 8208.
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    public final void clearSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~i));
    }
}
