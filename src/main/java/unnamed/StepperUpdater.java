/*
 * Stores every argument of one Stepper call and, when invoked with a composer, calls Stepper again
 * with those same arguments. The second invoke argument must be an Integer, but its value is not
 * used. In its place, Stepper gets the captured changed flags with the low bit set, passed through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.bralafen.android.design.ControlsKt;

/** The restart block of Stepper: calls it again with the arguments it captured and the composer it is given. */
public final class StepperUpdater implements ComposableFunction2 {
    public final int value;
    public final kotlin.ranges.IntRange range;
    public final SingleArgFunction onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public StepperUpdater(int value, kotlin.ranges.IntRange range, SingleArgFunction onValueChange, Modifier modifier, boolean enabled, int changed) {
        this.value = value;
        this.range = range;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ControlsKt.Stepper(this.value, this.range, this.onValueChange, this.modifier, this.enabled, composer, BorderSpec.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
