/*
 * Adds semantics to a modifier. mergeDescendants merges the children's semantics into this node,
 * and properties sets the node's own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's semantics modifier under R8's letters (ButtonHelper.semantics). */
public final class ss3 {
    public static Modifier b(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return ButtonHelper.semantics(modifier, mergeDescendants, properties);
    }

    private ss3() {
    }
}
