package unnamed;

import androidx.compose.runtime.MutableState;
import com.bralafen.android.ScreenSession;
import com.bralafen.android.core.ScreenControl;
import java.util.List;

/** Kind 7: a key of the screen's bar: presses it on the computer with the held modifiers, which are then released. */
public final class KeyWithModifiers implements SingleArgFunction {
    public final MutableState session;
    public final MutableState activeModifiers;
    public final byte kind;

    public KeyWithModifiers(MutableState session, MutableState activeModifiers, byte kind) {
        this.session = session;
        this.activeModifiers = activeModifiers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        ScreenSession current = (ScreenSession) this.session.getValue();
        if (current != null) {
            new ScreenControl(event -> {
                current.send(event);
                return kotlin.Unit.INSTANCE;
            }).pressKey((String) key, (List) this.activeModifiers.getValue());
        }
        this.activeModifiers.setValue(kotlin.collections.CollectionsKt.emptyList());
        return kotlin.Unit.INSTANCE;
    }
}
