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
                stack.add(value);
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
