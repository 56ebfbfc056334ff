package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Kind 3: a choice tile's semantics block, which reports whether it is the selected one. */
public final class BooleanSemantics implements SingleArgFunction, Function1 {
    public final byte kind;
    public final boolean value;

    public BooleanSemantics(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.value);
        return Unit.INSTANCE;
    }
}
