package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of ValueRow of a title and a value: calls it again with the arguments it captured and the composer it is given. */
public final class ValueRowUpdater implements ComposableFunction2 {
    public final String title;
    public final String value;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ValueRowUpdater(String title, String value, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ControlsKt.ValueRow(this.title, this.value, this.modifier, composer, BorderSpec.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
