package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of Hairline: calls it again with the arguments it captured and the composer it is given. */
public final class HairlineUpdater implements ComposableFunction2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public HairlineUpdater(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ControlsKt.Hairline(this.modifier, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
