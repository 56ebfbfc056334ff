/*
 * Drives an Android window's system bars through the decor view's system UI visibility bits and
 * through window flags. reset hides bars and flush restores them by walking power-of-two type
 * codes. setVisible and setEnabled toggle light status and navigation bar styling, and clear moves
 * to sticky immersive mode. The visibility bits change only through addSystemUiFlags and
 * clearSystemUiFlags, which leave other bits alone.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class SystemBarsController extends TextSpanBase {
    public final Window window;
    public final BarHost host;

    public SystemBarsController(Window window, BarHost host) {
        super((byte) 7);
        this.window = window;
        this.host = host;
    }

    @Override
    public final void reset() {
        // The loop visits 1, 2, 4 and so on up to 0x200, and the mask 0x207 lets through 1, 2, 4
        // and 0x200. Of these, type 1 adds the fullscreen flag and type 2 the hide-navigation
        // flag.
        for (int type = 1; type <= 0x200; type <<= 1) {
            if ((0x000000207 & type) != 0) {
                if (type == 1) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN); // 4
                } else if (type == 2) {
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // 2
                } else if (type == 8) {
                    ((BarToggle) host.target).hide();
                }
            }
        }
    }

    @Override
    public final boolean isDone() {
        // Tests the light status bar bit, 0x2000, which setVisible sets and clears.
        return (window.getDecorView().getSystemUiVisibility() & 0x2000) != 0;
    }

    @Override
    public final void setEnabled(boolean isEnabled) {
        if (isEnabled) {
            // The light navigation bar flag takes effect only when bar backgrounds are drawn and
            // translucent navigation is off, so both window flags change first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    public final void setVisible(boolean isVisible) {
        if (isVisible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public final void clear() {
        // Stores Integer 2 under a fixed tag key on the decor view before the immersive flags are
        // swapped.
        window.getDecorView().setTag(
                356039078, Integer.valueOf(2));
        clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
        addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public final void flush() {
        for (int type = 1; type <= 0x200; type <<= 1) {
            if ((0x000000207 & type) != 0) {
                if (type == 1) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN); // 4
                    // Type 1 also clears the window-level FLAG_FULLSCREEN, not only the view flag
                    // that reset adds.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else if (type == 2) {
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // 2
                } else if (type == 8) {
                    ((BarToggle) host.target).show();
                }
            }
        }
    }

    /**
     * Adds [windowSystemUiFlags] to the [View.setSystemUiVisibility] flag bitmask.
     */
    public final void addSystemUiFlags(int windowSystemUiFlags) {
        // Reading the current bits first keeps the flags already set on the decor view.
        View decorView = window.getDecorView();
        //noinspection WrongConstant,deprecation
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | windowSystemUiFlags);
    }

    /**
     * Removes [windowSystemUiFlags] from the [View.setSystemUiVisibility] flag bitmask.
     */
    public final void clearSystemUiFlags(int windowSystemUiFlags) {
        View decorView = window.getDecorView();
        //noinspection WrongConstant,deprecation
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~windowSystemUiFlags);
    }

}
