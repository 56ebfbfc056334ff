/*
 * A choice row's click writes this row's choice into the shared picked state, then hands the same
 * string to onPick.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** A choice row's click: the choice becomes the picked one and is handed to onPick. */
public final class ChoicePickAction implements ThunkAction {
    public final String choice;
    public final SingleArgFunction onPick;
    public final MutableState picked;
    public final byte kind;

    public ChoicePickAction(String choice, SingleArgFunction onPick, MutableState picked, byte kind) {
        this.choice = choice;
        this.onPick = onPick;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is set first, so the pick is recorded before the callback runs.
                this.picked.setValue(this.choice);
                this.onPick.invoke(this.choice);
                return UnitValue.INSTANCE;
            // Any kind other than 0 throws IllegalStateException naming the kind.
            default:
                throw new IllegalStateException("ChoicePickAction kind " + this.kind);
        }
    }
}
