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
public final class cr1 {
    public static final Alignment V = Alignment.Companion.getTopStart();
    public static final Alignment Z = Alignment.Companion.getCenter();
    public static final Alignment.Vertical e0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical f0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal h0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal i0 = Alignment.Companion.getCenterHorizontally();
    public static final Function2 o0 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 p0 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 q0 = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 r0 = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private cr1() {
    }

    /** kotlinx.coroutines' Job.Key, the context key of a coroutine's job. */
    public static final Object z0 = kotlinx.coroutines.Job.Key;
}
