/*
 * Holds a few Compose values, each read once at class initialization: Center and CenterVertically
 * alignments, Start for a Column, and four ComposeUiNode setters applied when a layout node is
 * emitted. ComposeNodeKeys holds the same values under other names.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's node setters and constructor (ComposeUiNode.Companion) and alignments
 * (Alignment.Companion) under the names the decompiled layouts read them by.
 */
public final class ComposeProgression {
    /**
     * No field here is named Alignment, so the companion can be reached through the short type
     * name, unlike in ComposeNodeKeys.
     */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_RESOLVED_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();

    private ComposeProgression() {
    }
}
