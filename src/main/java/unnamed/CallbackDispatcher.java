/*
 * Wraps one of four callbacks behind a single-argument function, picking which by a kind byte
 * fixed at construction and passing it the stored index and target. Kinds 0 and 2 hand the
 * argument to a Dictation or ScreenSession static handler and return zl4.a. Kind 1 and every other
 * kind return a Boolean.
 */
package unnamed;

import com.bralafen.android.Dictation;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.core.VoiceInput;

import java.util.Collection;
import java.util.List;

public final class CallbackDispatcher implements SingleArgFunction {
    public final byte kind;
    public final int index;
    public final Object target;

    /**
     * This constructor always sets kind 3, so the argument list gets the stored collection
     * inserted at index.
     */
    public CallbackDispatcher(int index, Collection collection) {
        this.kind = (byte) 3;
        this.index = index;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                Dictation.launchReceive((Dictation) target, index, (VoiceInput) obj);
                return zl4.a;
            case 1:
                // Kind 1 also stores the flag on the StageHandler target before returning it.
                z = ((IndexFlags) obj).isSet(index);
                ((StageHandler) target).value = z;
                break;
            case 2:
                ScreenSession.handleFailure((ScreenSession) target, index, (Throwable) obj);
                return zl4.a;
            // Any kind other than 0 to 2 lands here: index 2, list [a,b,c] and collection [x] give
            // [a,b,x,c] and true.
            default:
                Collection collection = (Collection) target;
                z = ((List) obj).addAll(index, collection);
                break;
        }
        return Boolean.valueOf(z);
    }

    public CallbackDispatcher(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
}
