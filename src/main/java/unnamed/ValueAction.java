/*
 * A stored tap action. Each invoke passes the captured appearance to AppearancePreferences.select
 * and returns Unit, whatever the kind field holds.
 */
package unnamed;

import com.bralafen.android.Appearance;
import com.bralafen.android.AppearancePreferences;

/** Kind 8: a theme tile's tap selects its appearance. */
public final class ValueAction implements ThunkAction {
    public final Appearance appearance;
    public final byte kind;

    public ValueAction(Appearance appearance, byte kind) {
        this.appearance = appearance;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppearancePreferences.select(this.appearance);
        return Unit.INSTANCE;
    }
}
