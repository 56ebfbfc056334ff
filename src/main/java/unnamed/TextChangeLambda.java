package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

/** Kind 0: a disclosure's toggle: opens this key's group, or closes it when it is the open one. */
public final class TextChangeLambda implements yk1 {
    public final String key;
    public final MutableState selection;
    public final byte kind;

    public TextChangeLambda(String key, MutableState selection, byte kind) {
        this.key = key;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setValue(Objects.equals(selection.getValue(), key) ? null : key);
        return Unit.INSTANCE;
    }
}
