/*
 * Sets two semantics properties on the receiver it is given: the captured label as the content
 * description, and the captured flag as the selected state.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Kind 1: a choice's semantics: its label, and selected while it is the chosen one. */
public final class StringFlagLambda implements SingleArgFunction {
    public final String label;
    public final boolean selected;
    public final byte kind;

    public StringFlagLambda(String label, boolean selected, byte kind) {
        this.label = label;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a SemanticsPropertyReceiver; anything else throws a
        // ClassCastException.
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, this.label);
        SemanticsPropertiesKt.setSelected(semantics, this.selected);
        return kotlin.Unit.INSTANCE;
    }
}
