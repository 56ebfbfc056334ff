package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of Spinner: calls it again with the arguments it captured and the composer it is given. */
public final class SpinnerUpdater implements ComposableFunction2 {
    public final float size;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public SpinnerUpdater(float size, Modifier modifier, long color, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ControlsKt.Spinner_Dt02yhY(this.size, this.modifier, this.color, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
