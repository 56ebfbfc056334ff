/*
 * One static method passes the modifier, merge flag and properties block to ButtonHelper.semantics
 * unchanged and returns its modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's semantics modifier under this holder's name. */
public final class SemanticsModifiers {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return ButtonHelper.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * The private constructor leaves only the static method in use.
     */
    private SemanticsModifiers() {
    }
}
