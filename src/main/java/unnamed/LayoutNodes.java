/*
 * Holds the node factory, the node setters and the alignments that emitted layout nodes and rows
 * use, as static fields. Each field is read once, when the class initialises, from
 * ComposeUiNode.Companion or Alignment.Companion.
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
public final class LayoutNodes {
    /**
     * CONSTRUCTOR and nodeFactory both come from getConstructor(), so callers may read either.
     */
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    /**
     * Each setter is a two-argument function that takes the node and the value to store on it.
     */
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * start is horizontal while top and centerVertically are vertical, as their field types
     * require.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();

    private LayoutNodes() {
    }
}
