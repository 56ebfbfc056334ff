/*
 * Two static entry points for the semantics modifier; both reach SemanticsModifiers.semantics, and
 * through it ButtonHelper.semantics.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.semantics under this spelling (see SemanticsModifiers). */
public final class Semantics {
    /**
     * Passes all three arguments on unchanged; the properties block is an untyped Function1, so
     * its receiver type is not checked here.
     */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }

    /** Modifier.semantics(properties), not merging descendants. */
    public static Modifier semantics(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return semantics(modifier, false, properties);
    }
}
