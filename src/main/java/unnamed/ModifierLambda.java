package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics blocks that capture nothing; [kind] selects which one runs. */
public final class ModifierLambda implements SingleArgFunction {
    public final byte kind;

    public ModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
        switch (this.kind) {
            case 26:
                // The decision card: its question, choices and answer row are read as one group.
                SemanticsPropertiesKt.setTraversalGroup(receiver, true);
                return UnitValue.INSTANCE;
            case 27:
                // A row's number badge: cleared, the row's own text says what it is.
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("ModifierLambda kind " + this.kind);
        }
    }
}
