package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A no-argument callback over one captured state (merged lambda; the kind picks the body):
 * 2 closes the sign-out dialog, 10 calls the latest onUnauthorized the state holds (the artifact
 * view's lost renderer), 27 closes the bot's folder sheet, 28 shows or hides the bot's avatar row,
 * 29 closes the skill detail sheet, 1 goes back one screen in the account sheet.
 */
public final class SignOutHandler implements ThunkAction {
    public final MutableState state;
    public final byte kind;

    public SignOutHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // The account sheet's back: the top screen is left, the menu at the bottom stays.
                java.util.List stack = (java.util.List) this.state.getValue();
                if (stack.size() > 1) {
                    this.state.setValue(new java.util.ArrayList(stack.subList(0, stack.size() - 1)));
                }
                return Unit.a;
            }
            case 2:
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.a;
            case 10:
                ((kotlin.jvm.functions.Function0) this.state.getValue()).invoke();
                return Unit.a;
            case 28:
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.a;
            case 29:
                this.state.setValue(null);
                return Unit.a;
            default:
                throw new IllegalStateException("SignOutHandler kind " + this.kind);
        }
    }
}
