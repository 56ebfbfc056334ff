/*
 * Groups a mask-driven update helper for a camera graph session with cached Compose alignments and
 * layout-node setter functions. updateWithDefaults nulls out each argument whose mask bit is set,
 * then forwards the rest to LayoutBuilder.create while the session is still open.
 */
package unnamed;

import java.util.List;

public interface LayoutDefaults {
    static Awaitable updateWithDefaults(CameraGraphSession state, TextStyleParams textStyle, ColorParams colors, ShapeParams shape, List list, List list2, List list3, int i) {
        // Each set bit in i replaces one argument with null: 1 is textStyle, 2 colors, 4 shape, 8
        // list, 16 list2 and 32 list3. For example, i = 5 nulls textStyle and shape and keeps
        // everything else.
        TextStyleParams textStyle2 = (i & 1) != 0 ? null : textStyle;
        ColorParams colors2 = (i & 2) != 0 ? null : colors;
        ShapeParams shape2 = (i & 4) != 0 ? null : shape;
        List list4 = (i & 8) != 0 ? null : list;
        List list5 = (i & 16) != 0 ? null : list2;
        // This line is written with == 0 rather than != 0, but the effect matches the other lines:
        // when bit 32 is set, list6 is null.
        List list6 = (i & 32) == 0 ? list3 : null;
        // Once the session's closed flag is set, the update is refused through StateChecks.fail
        // with a message naming the state.
        if (!state.closed.isSet()) {
            return LayoutBuilder.create(state.controller, textStyle2, colors2, shape2, null, list4, list5, list6, 8);
        }
        StateChecks.fail("Cannot call update3A on ", state, " after close.");
        return null;
    }

    /** Compose node setters, constructor and alignments under this holder's names. */
    public static final androidx.compose.ui.Alignment BOX_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment.Horizontal CENTER_HORIZONTALLY = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final kotlin.jvm.functions.Function2 SET_KEY_HASH = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function2 SET_LOCALS = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2 SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2 SET_MODIFIER = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
    /**
     * These lower-case fields read the same companion getters as the upper-case fields above.
     */
    public static final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
}
