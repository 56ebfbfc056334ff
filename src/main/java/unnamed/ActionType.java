package unnamed;

/** Semantics action keys under the names the code reads them by: ACTIONS is the long-click action, which offers the row's actions. */
public final class ActionType {
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey ACTIONS =
            androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick();

    private ActionType() {
    }
}
