package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A semantics block (kind 10, the screen preview card's): the captured label is the node's description. */
public final class LabelAction implements SingleArgFunction {
    public final String label;
    public final byte kind;

    public LabelAction(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) input, label);
        return kotlin.Unit.INSTANCE;
    }
}
