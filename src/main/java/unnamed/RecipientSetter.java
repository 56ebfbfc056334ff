/*
 * Writes the recipient of a captured ShareChoice into a MutableState when invoked and returns
 * zl4.a; both kind values do the same.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.ShareChoice;

public final class RecipientSetter implements ThunkAction {
    public final byte kind;
    public final ShareChoice choice;
    public final MutableState recipientState;

    /**
     * The parameter order differs from the field order, and the last parameter b becomes kind.
     */
    public RecipientSetter(ShareChoice choice, MutableState mutableState2, byte b) {
        kind = b;
        this.choice = choice;
        this.recipientState = mutableState2;
    }

    @Override
    public final Object invoke() {
        zl4 unit = zl4.a;
        MutableState mutableState2 = this.recipientState;
        switch (kind) {
            case 0:
                // The recipient is read on each call, not at construction.
                mutableState2.setValue(this.choice.getRecipient());
                return unit;
            default:
                mutableState2.setValue(this.choice.getRecipient());
                return unit;
        }
    }
}
