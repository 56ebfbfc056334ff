package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics blocks that capture one label; [kind] selects which one runs. */
public final class SemanticsLambda implements SingleArgFunction {
    public final String label;
    public final byte kind;

    public SemanticsLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    /** A semantics block that captures nothing (kind 16: the work capsule's open button, whose children's semantics merge into it). */
    public SemanticsLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 24:
                // The invite code field is read out under its label.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) input, this.label);
                return UnitValue.INSTANCE;
            case 16:
                // Only merges the button's children; it sets no property of its own.
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SemanticsLambda kind " + this.kind);
        }
    }
}
