/*
 * Builds a choice row's semantics from the shared picked state and the locked flag. Only kind 0 is
 * handled; any other kind throws IllegalStateException naming it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A choice row's semantics: selected when it is the picked choice, disabled while locked. */
public final class OptionSemantics implements SingleArgFunction {
    public final boolean locked;
    public final String choice;
    public final MutableState picked;
    public final byte kind;

    public OptionSemantics(boolean locked, String choice, MutableState picked, byte kind) {
        this.locked = locked;
        this.choice = choice;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                // Selected is recomputed from picked's current value on each pass, so it follows
                // changes to the picked choice; a null picked value gives false.
                SemanticsPropertiesKt.setSelected(receiver, this.choice.equals(this.picked.getValue()));
                // Disabled is only ever added here, so an unlocked row simply leaves it out.
                if (this.locked) {
                    SemanticsPropertiesKt.disabled(receiver);
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("OptionSemantics kind " + this.kind);
        }
    }
}
