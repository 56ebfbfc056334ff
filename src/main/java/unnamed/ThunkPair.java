/*
 * Builds a color swatch's accessibility semantics from two captured names: invoke gives the
 * receiver the swatch's name as its content description and marks it selected by comparing that
 * name with the current one.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Kind 2: a color swatch's semantics: its name, selected while it is the current color. */
public final class ThunkPair implements Callback {
    public final String name;
    public final String selected;
    public final byte kind;

    public ThunkPair(String name, String selected, byte kind) {
        this.name = name;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        SemanticsPropertiesKt.setContentDescription(semantics, this.name);
        // Selection needs an exact, case-sensitive match, so a null selected name never matches.
        SemanticsPropertiesKt.setSelected(semantics, this.name.equals(this.selected));
        return kotlin.Unit.INSTANCE;
    }
}
