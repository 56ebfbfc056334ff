package unnamed;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

/** Text field decorations over a captured text state; [kind] selects which. */
public final class DecorationLambda implements ComposableFunction3 {
    public final MutableState text;
    public final byte kind;

    public DecorationLambda(MutableState text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        switch (this.kind) {
            case 3:
                // The invite code field: a placeholder while nothing is typed (its wording is not
                // in the code: a guess), under the typed text.
                return new TextFieldDecorator(TypeKt.getMedium(Type.getCallout()), ((String) this.text.getValue()).length() == 0,
                        "Invite code", true).invoke(innerTextField, composer, changed);
            default:
                throw new IllegalStateException("DecorationLambda kind " + this.kind);
        }
    }
}
