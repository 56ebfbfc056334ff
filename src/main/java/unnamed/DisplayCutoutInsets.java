/*
 * Window-insets variant that adds display-cutout access on top of BaseWindowInsets. It wraps the
 * platform cutout and consumes it by wrapping the platform result in a new WindowInsetsState.
 * Instances are compared by their platform, root and visible insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends BaseWindowInsets {
    public DisplayCutoutInsets(WindowInsetsState windowInsets, WindowInsets windowInsets2) {
        super(windowInsets, windowInsets2);
    }

    public DisplayCutoutInsets(WindowInsetsState windowInsets, DisplayCutoutInsets displayCutoutInsets) {
        super(windowInsets, displayCutoutInsets);
    }

    /**
     * The result is built with null as its first argument, plus the insets the platform returns
     * after consuming the cutout.
     */
    @Override
    public WindowInsetsState consumeDisplayCutout() {
        return WindowInsetsState.wrap(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DisplayCutoutInsets)) {
            return false;
        }
        InsetsImpl other = (DisplayCutoutInsets) object;
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.rootInsets, other.rootInsets)
                && InsetsImpl.insetsEqual(this.visibleInsets, other.visibleInsets);
    }

    /**
     * Returns null when the platform reports no cutout, so callers must handle a missing one.
     * Otherwise it returns a new wrapper on every call.
     */
    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(displayCutout);
    }

    /**
     * Hashes platformInsets alone. Equal objects have equal platformInsets, so this agrees with
     * equals.
     */
    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
