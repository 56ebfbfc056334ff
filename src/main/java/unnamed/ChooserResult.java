/*
 * Holds a value with two flags. The list constructor sets both flags, while the Identity
 * constructor leaves them false, which is the Java default.
 */
package unnamed;

import java.util.ArrayList;

public final class ChooserResult {
    public final Object value;
    public boolean isVisible;
    public boolean isDismissed;

    public ChooserResult(ArrayList geofences, boolean forRestore, boolean isChoosing) {
        this.value = geofences;
        this.isVisible = forRestore;
        this.isDismissed = isChoosing;
    }

    public ChooserResult(Identity userLocationBounds) {
        this.value = userLocationBounds;
    }
}
