/*
 * Captures a colour state list, a configuration and a hash of a theme together as one immutable
 * value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeSnapshot {

    public final int themeHash;
    public final ColorStateList colorStates;
    public final Configuration configuration;

    public ThemeSnapshot(ColorStateList colorStates, Configuration configuration, Resources.Theme theme) {
        this.colorStates = colorStates;
        this.configuration = configuration;
        // A null theme gives 0, which a real theme hash could also produce.
        this.themeHash = theme != null ? theme.hashCode() : 0;
    }
}
