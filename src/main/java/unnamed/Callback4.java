package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.design.CardRows;

/**
 * A card's rows over a saved contact's state. Kind 27: the address rows, one row per address field of
 * ContactFieldContent (address lines 1 and 2, city, state or region, postal code, country), in that order.
 */
public final class Callback4 implements Callback {
    public final byte kind;
    public final MutableState state;

    public Callback4(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        CardRows rows = (CardRows) input;
        for (int field = 4; field <= 9; field++) {
            rows.row(new ComposableLambda(-1790447108 + field, true, new ContactFieldContent(state, (byte) field)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
