/*
 * Captures the arguments of one of two switch composable calls at construction, so invoke can
 * re-run that call later with a new composer. The constructor used fixes kind, and invoke switches
 * on kind to pick the call.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import com.bralafen.android.EditorControlsKt;
import com.bralafen.android.design.ControlsKt;

/**
 * kind 0 renders BralafenSwitch, and any other kind renders SwitchRow. first and second hold a
 * modifier and content for kind 0, or two strings for kind 1. invoke casts them to match.
 */
public final class SwitchRowFunction implements ComposableFunction2 {
    public final Object first;
    public final Object second;
    public final boolean checked;
    public final SingleArgFunction state;
    public final boolean enabled;
    public final int changed;
    /**
     * Stored as a byte, so the constructors keep only the low 8 bits of the int flags argument.
     * For example, 0x1FF becomes -1.
     */
    public final byte flags;
    public final byte kind;

    public SwitchRowFunction(boolean checked, SingleArgFunction state, Modifier modifier, boolean enabled, ComposableLambda content, int changed, int flags) {
        this.kind = 0;
        this.checked = checked;
        this.state = state;
        this.first = modifier;
        this.enabled = enabled;
        this.second = content;
        this.changed = changed;
        this.flags = (byte)flags;
    }

    public SwitchRowFunction(String first, String second, boolean checked, SingleArgFunction state, boolean enabled, int changed, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.checked = checked;
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedValue) {
        zl4 instance;
        // Both branches cast changedValue to Integer and call getClass on it, so a null or
        // non-Integer value throws before anything renders.
        switch (kind) {
            case 0: {
                ((Integer)changedValue).getClass();
                // changed | 0x1 sets the lowest bit before BorderSpec.updateChangedFlags derives
                // the value passed on. For example, changed 6 becomes 7.
                ControlsKt.BralafenSwitch(this.checked, this.state, (Modifier)first, this.enabled, (ComposableLambda)second, (qm1)composer, BorderSpec.updateChangedFlags(this.changed | 0x1), this.flags);
                instance = zl4.a;
                break;
            }
            default: {
                ((Integer)changedValue).getClass();
                EditorControlsKt.SwitchRow((String) first, (String) this.second, this.checked, this.state, this.enabled, (qm1)composer, BorderSpec.updateChangedFlags(this.changed | 0x1), this.flags);
                instance = zl4.a;
                break;
            }
        }
        return instance;
    }
}
