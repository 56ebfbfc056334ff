package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * An action on one captured state; kind says which. Kinds are written by the callers that need them:
 * kind 5 is the developer card's Retry (FieldContent kind 13), which bumps the refresh counter that
 * DeveloperSettings' load runs on.
 */
public final class ArtifactAction implements ThunkAction {
    public final MutableState state;
    public final byte kind;

    public ArtifactAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            this.state.setValue((Integer) this.state.getValue() + 1);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ArtifactAction kind " + this.kind);
    }
}
