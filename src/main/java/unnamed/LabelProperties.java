package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The home bar's semantics: kind 3, the apps button's label as its content description; kind 2,
 * the selected bot's id as the box's test tag (none while nothing is selected).
 */
public final class LabelProperties implements SingleArgFunction {
    public final String value;
    public final byte kind;

    public LabelProperties(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        if (this.kind == 3) {
            SemanticsPropertiesKt.setContentDescription(semantics, this.value);
        } else if (this.value != null) {
            SemanticsPropertiesKt.setTestTag(semantics, this.value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
