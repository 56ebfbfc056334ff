package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics blocks that capture one flag; [kind] selects which one runs. */
public final class BooleanLambda implements SingleArgFunction {
    public final byte kind;
    public final boolean flag;

    public BooleanLambda(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object input) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
        switch (this.kind) {
            case 8:
                // The decision card's own-answer row: disabled while the card is locked.
                if (!this.flag) {
                    SemanticsPropertiesKt.disabled(receiver);
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("BooleanLambda kind " + this.kind);
        }
    }
}
