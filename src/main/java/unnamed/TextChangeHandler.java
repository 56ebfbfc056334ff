package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 1: the name dialog's field: keeps the edited value and hands its text on. */
public final class TextChangeHandler implements SingleArgFunction {
    public final SingleArgFunction onChange;
    public final MutableState value;
    public final byte kind;

    public TextChangeHandler(SingleArgFunction onChange, MutableState value, byte kind) {
        this.onChange = onChange;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object edited) {
        this.value.setValue(edited);
        this.onChange.invoke(((androidx.compose.ui.text.input.TextFieldValue) edited).getText());
        return kotlin.Unit.INSTANCE;
    }
}
