package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics blocks that capture nothing; [kind] selects which one runs. */
public final class SemanticsBlock implements SingleArgFunction {
    public final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 12:
                // The git line: its state and its link are read as one group.
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) input, true);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SemanticsBlock kind " + this.kind);
        }
    }
}
