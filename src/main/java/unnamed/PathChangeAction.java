package unnamed;

import com.bralafen.android.WorkspacePickerState;

/** R8 merged one-argument lambdas over the workspace picker (kind selects the call site): the path field's onValueChange stores the typed path. */
public final class PathChangeAction implements al1 {
    public final WorkspacePickerState state;
    public final byte kind;

    public PathChangeAction(WorkspacePickerState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object path) {
        this.state.setPathInput((String) path);
        return Unit.INSTANCE;
    }
}
