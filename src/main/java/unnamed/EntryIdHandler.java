/*
 * Holds two one-argument handlers that share a transform function and a MutableState, chosen by
 * kind. Kind 0 takes an Entry, clears the state and passes the entry's id to the transform. Any
 * other kind takes an AnnotatedString2, runs its text through the transform and stores a copy
 * carrying the returned string.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.Entry;

public final class EntryIdHandler implements SingleArgFunction {

    public final byte kind;
    public final SingleArgFunction transform;
    public final MutableState state;

    public EntryIdHandler(SingleArgFunction function1, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.transform = function1;
        this.state = mutableState;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.state;
        SingleArgFunction transform = this.transform;
        switch (this.kind) {
            case 0:
                ((Entry) obj).getClass();
                // Clearing comes first, so the state is already null when the transform runs.
                mutableState2.setValue(null);
                transform.invoke(((Entry) obj).getId());
                return unit;
            default:
                AnnotatedString2 annotatedString2 = (AnnotatedString2) obj;
                annotatedString2.getClass();
                String str = (String) transform.invoke(annotatedString2.text.value);
                mutableState2.setValue(AnnotatedString2.withText(annotatedString2, str));
                return unit;
        }
    }
}
