package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A link's semantics: what it does and what it names, read together; [kind] selects the use. */
public final class TitleClickAction implements SingleArgFunction {
    public final String label;
    public final String name;
    public final byte kind;

    public TitleClickAction(String label, String name, byte kind) {
        this.label = label;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 3:
                // A product card's "View product" link says which product it opens.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) input, this.label + ", " + this.name);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("TitleClickAction kind " + this.kind);
        }
    }
}
