package unnamed;

import com.bralafen.android.WorkspacePickerState;

/** The workspace picker's "Go to folder" button: opens the typed path through the picker's go-to-folder function. */
public final class GoFolderAction implements yk1 {
    public final zl1 goToFolder;
    public final WorkspacePickerState state;

    public GoFolderAction(zl1 goToFolder, WorkspacePickerState state) {
        this.goToFolder = goToFolder;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ((kotlin.jvm.functions.Function1) this.goToFolder).invoke(this.state.getPathInput());
        return Unit.INSTANCE;
    }
}
