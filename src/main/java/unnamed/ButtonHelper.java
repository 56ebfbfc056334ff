/*
 * Applies Compose's semantics modifiers under many static names. Every semantics, clickable,
 * clickableWith, withSemantics, semanticsModifier and b overload ends in
 * SemanticsModifierKt.semantics, while clearAndSetSemantics and clearSemantics end in
 * SemanticsModifierKt.clearAndSetSemantics. The overloads without mergeDescendants pass false, so
 * descendants keep their own semantics nodes rather than being merged into this one. The methods
 * a, b and clearSemantics reach Compose through another method of this class rather than directly.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's semantics modifier (SemanticsModifierKt) under this holder's names. */
public final class ButtonHelper {
    /**
     * The properties lambda is Compose's SemanticsPropertyReceiver block, passed through
     * untouched. With mergeDescendants true, this node merges its descendants' semantics into one
     * node for accessibility.
     */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier semantics(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }

    /**
     * Adds only a semantics node. Nothing here attaches a pointer or click handler.
     */
    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier clickable(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }

    public static Modifier clickableWith(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier clickableWith(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }

    public static Modifier withSemantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier withSemantics(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }

    public static Modifier semanticsModifier(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier semanticsModifier(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, properties);
    }

    private ButtonHelper() {
    }

    /**
     * Unlike the semantics overloads, drops the semantics of the modified element's descendants
     * and replaces them with what the properties lambda sets.
     */
    public static Modifier clearAndSetSemantics(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }

    /**
     * Forwards to the three-argument semantics overload, so it behaves as semantics(modifier,
     * mergeDescendants, properties).
     */
    public static Modifier b(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    /**
     * Forwards to clearAndSetSemantics, so descendants' semantics are cleared as well.
     */
    public static Modifier clearSemantics(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return clearAndSetSemantics(modifier, properties);
    }

    /** semantics(properties) under another of its names. */
    public static Modifier a(Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return semantics(modifier, properties);
    }
}
