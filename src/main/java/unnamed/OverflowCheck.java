package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

/** A text's onTextLayout that records whether the text overflows; [kind] selects the use. */
public final class OverflowCheck implements SingleArgFunction {
    public final MutableState expanded;
    public final MutableState overflows;
    public final byte kind;

    public OverflowCheck(MutableState expanded, MutableState overflows, byte kind) {
        this.expanded = expanded;
        this.overflows = overflows;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layout) {
        switch (this.kind) {
            case 4:
                // Only the collapsed question is measured against its line cap; once expanded the
                // flag stays as it was, so the Collapse toggle stays.
                if (!((Boolean) this.expanded.getValue()).booleanValue()) {
                    this.overflows.setValue(Boolean.valueOf(((TextLayoutResult) layout).getHasVisualOverflow()));
                }
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("OverflowCheck kind " + this.kind);
        }
    }
}
