package unnamed;

import androidx.compose.runtime.MutableState;

/** A disposable effect over one state; kind says which. Unwritten kinds throw. */
public final class uv3 implements al1 {
    public final MutableState state;
    public final byte kind;

    public uv3(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        throw new IllegalStateException("uv3 kind " + this.kind);
    }
}
