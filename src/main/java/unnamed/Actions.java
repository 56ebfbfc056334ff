package unnamed;

/**
 * Semantics setters the merged lambdas call (LambdaDispatcher kinds 19 and 26). bind names a node
 * for accessibility (kind 19: the routine row's switch reads as the routine's name); attach is not
 * written: no caller shows what it does.
 */
public final class Actions {
    public static void bind(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String name) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, name);
    }

    public static void attach(ActionHandler handler, Object scope) {
        throw new IllegalStateException("Actions.attach");
    }

    private Actions() {
    }
}
