package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.bralafen.android.Naming;

/** R8 merged zero-argument lambdas over two values and a state (kind selects the body). */
public final class CapturedStateLambda implements yk1 {
    public final Object first;
    public final Object second;
    public final MutableState state;
    public final byte kind;

    public CapturedStateLambda(Object first, Object second, MutableState state, byte kind) {
        this.first = first;
        this.second = second;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                // The name dialog's save: the field's text, cleaned, goes to the naming's save.
                Naming naming = (Naming) this.first;
                al1 clean = (al1) this.second;
                String text = ((TextFieldValue) this.state.getValue()).getText();
                if (naming != null) {
                    naming.getSave().invoke(clean.invoke(text));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CapturedStateLambda kind " + this.kind);
        }
    }
}
