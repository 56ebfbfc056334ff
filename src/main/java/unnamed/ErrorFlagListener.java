package unnamed;

import androidx.compose.runtime.MutableState;

/** Kind 0: an image's error callback: marks the image as failed (the letter shows instead). */
public final class ErrorFlagListener implements SingleArgFunction {
    public final MutableState failed;
    public final byte kind;

    public ErrorFlagListener(MutableState failed, byte kind) {
        this.failed = failed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        this.failed.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
