package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Kind 3: the semantics of a key of the screen's modifier bar: its label, and selected while it is held. */
public final class KeyStateSemantics implements SingleArgFunction {
    public final String label;
    public final boolean pressed;
    public final byte kind;

    public KeyStateSemantics(String label, boolean pressed, byte kind) {
        this.label = label;
        this.pressed = pressed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, this.label);
        SemanticsPropertiesKt.setSelected(semantics, this.pressed);
        return kotlin.Unit.INSTANCE;
    }
}
