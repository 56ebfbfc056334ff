package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** A window's system bars (androidx.core's WindowInsetsControllerCompat) as the full-screen effect uses them. */
public final class WindowInsetsController2 {
    public final Bars impl;
    /** The same controller under the name the full screen's disposal (FullScreenWindowDisposable) reads. */
    public final Bars insetsController;

    public WindowInsetsController2(Window window, View view) {
        this.impl = new Bars(window, view);
        this.insetsController = impl;
    }

    /** Light or dark status-bar icons. */
    public void setLightBars(boolean light) {
        impl.controller.setAppearanceLightStatusBars(light);
    }

    /** Shows or hides the system bars. */
    public void setVisible(boolean visible) {
        if (visible) {
            impl.controller.show(WindowInsetsCompat.Type.systemBars());
        } else {
            impl.controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }

    /** The controller itself. */
    public static final class Bars {
        final Window window;
        final View view;
        final WindowInsetsControllerCompat controller;

        Bars(Window window, View view) {
            this.window = window;
            this.view = view;
            this.controller = WindowCompat.getInsetsController(window, view);
        }

        /** Hidden bars show for a moment on a swipe. */
        public void clear() {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        /** The content is laid out behind the bars. */
        public void reset() {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }

        /** Whether the status bar's icons are light (FullScreenWindowDisposable puts it back). */
        public boolean isVisible() {
            return controller.isAppearanceLightStatusBars();
        }

        /** Shows the system bars. */
        public void showBars() {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }
}
