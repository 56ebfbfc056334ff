package unnamed;

import androidx.compose.runtime.MutableState;

/** Callbacks that capture one state holder; [kind] selects which body runs. */
public final class CredentialChangeHandler implements al1, Callback {
    public final MutableState state;
    public final byte kind;

    public CredentialChangeHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: { // the account sheet opens a screen over the current one
                java.util.List stack = new java.util.ArrayList((java.util.List) this.state.getValue());
                // A screen already on the stack comes back to the top (NavStack keeps a key once a stack: a team invite
                // opens Teams while Teams is open).
                int at = stack.indexOf(value);
                if (at >= 0) stack.subList(at + 1, stack.size()).clear(); else stack.add(value);
                this.state.setValue(stack);
                return UnitValue.INSTANCE;
            }
            case 10: // the bot's computer page switches the draft's computer use
                this.state.setValue(com.bralafen.android.DetailsPartsKt.withComputer(
                        (com.bralafen.android.core.BotDraft) this.state.getValue(), (Boolean) value));
                return UnitValue.INSTANCE;
            case 11: // the bot's settings page keeps the edited draft
            case 13: // a bot's skill row opens the skill's detail sheet
            case 22: // the exam suite's size field keeps what was typed
                this.state.setValue(value);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("CredentialChangeHandler kind " + this.kind);
        }
    }
}
