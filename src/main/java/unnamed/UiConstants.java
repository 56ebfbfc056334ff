/*
 * Holds static handles to Compose alignments and to ComposeUiNode.Companion's node setters, each
 * read once when the class is initialized. Pairs such as SET_MODIFIER and modifierSetter come from
 * the same getter, so either name gives the same setter.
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
public final class UiConstants {
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    /**
     * SET_KEY_HASH and keyHashSetter hold the same setter, and so do each of the other three
     * setter pairs.
     */
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment centerAlignment = Alignment.Companion.getCenter();
    public static final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();

    /**
     * Only static members exist, so the class is never instantiated.
     */
    private UiConstants() {
    }

    /**
     * This is a horizontal alignment, unlike CENTER_VERTICAL, so the two cannot be swapped.
     */
    public static final Alignment.Horizontal ALIGN_START = Alignment.Companion.getStart();
}
