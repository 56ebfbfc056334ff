package unnamed;

import androidx.compose.runtime.MutableState;

/** An action on one captured state; kind says which. Kinds are written by the callers that need them. */
public final class ArtifactAction implements ThunkAction {
    public final MutableState state;
    public final byte kind;

    public ArtifactAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("ArtifactAction kind " + this.kind);
    }
}
