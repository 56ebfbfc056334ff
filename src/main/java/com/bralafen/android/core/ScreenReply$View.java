/*
 * Reply variant carrying one crop rectangle that may be null, compared by the rectangle's own
 * value equality.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class ScreenReply$View implements ScreenReply {
    public ScreenReply$View(ScreenRect crop) {
        this.crop = crop;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenReply$View)) {
            return false;
        }
        // Delegates to ScreenRect.equals, so crops with identical coordinates are equal even when
        // they are different objects.
        return Objects2.areEqual(this.crop, ((ScreenReply$View) obj).crop);
    }

    public final ScreenRect getCrop() {
        return this.crop;
    }

    public final int hashCode() {
        // Null crop gives 0; otherwise the rectangle's hash.
        if (this.crop == null) {
            return 0;
        }
        return this.crop.hashCode();
    }

    public final String toString() {
        return "View(crop=" + this.crop + ")";
    }

    private final ScreenRect crop;
}
