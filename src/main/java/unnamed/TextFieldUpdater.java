/*
 * Zero-argument action that writes a fixed string into a Compose state and then reports the same
 * string to a change callback.
 */
package unnamed;

public final class TextFieldUpdater implements ThunkAction {
    public final byte kind;
    public final SingleArgFunction onChange;
    public final String text;
    public final androidx.compose.runtime.MutableState state;

    public TextFieldUpdater(String text, SingleArgFunction onChange, androidx.compose.runtime.MutableState state, byte b) {
        this.kind = b;
        this.text = text;
        this.onChange = onChange;
        this.state = state;
    }

    @Override // unnamed.ThunkAction
    public final Object invoke() {
        // Both kind branches do the same work, so the kind byte does not change the result. The
        // state is set before the callback runs.
        byte kind = this.kind;
        SingleArgFunction onChange = this.onChange;
        String text = this.text;
        androidx.compose.runtime.MutableState state = this.state;
        switch (kind) {
            case 0:
                state.setValue(text);
                onChange.invoke(text);
                break;
            default:
                state.setValue(text);
                onChange.invoke(text);
                break;
        }
        return Unit.INSTANCE;
    }
}
