package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Actions on a boolean state. Kind 13 (an accessibility click) toggles it and reports the click
 * handled; kind 22 (a disclosure) toggles it. Kind 2 is a card's rows builder over three text
 * states (RoutineLambda kind 1, a saved login's form): the site, username and password rows
 * (ContactFieldContent 1 to 3).
 */
public final class StateLambda implements ThunkAction, SingleArgFunction {
    public final MutableState state;
    public final MutableState second;
    public final MutableState third;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.second = null;
        this.third = null;
        this.kind = kind;
    }

    /** The constructor RoutineLambda kind 1 calls (kind 2, three states). */
    public StateLambda(MutableState state, MutableState second, MutableState third, byte kind) {
        this.state = state;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 2: one row each for the site, the username and the password. */
    @Override
    public Object invoke(Object input) {
        com.bralafen.android.design.CardRows rows = (com.bralafen.android.design.CardRows) input;
        rows.row(new ComposableLambda(-1145175490, true, new ContactFieldContent(state, (byte) 1)));
        rows.row(new ComposableLambda(-1145175491, true, new ContactFieldContent(second, (byte) 2)));
        rows.row(new ComposableLambda(-1145175492, true, new ContactFieldContent(third, (byte) 3)));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                state.setValue(!((Boolean) state.getValue()));
                return Boolean.TRUE;
            default:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
        }
    }
}
