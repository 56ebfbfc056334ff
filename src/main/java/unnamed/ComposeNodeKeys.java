/*
 * Fixes, once at class initialization, Compose's alignments and ComposeUiNode's setters (measure
 * policy, resolved composition locals, composite key hash, modifier, density), each under many
 * names so that callers using any spelling get the same values. Alignment.Horizontal fields suit a
 * Column's horizontal alignment, Alignment.Vertical ones a Row's vertical alignment, and full
 * Alignment ones a Box's content alignment. Every field is a public static final set in text
 * order, so a field may read another declared above it but not one below.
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
public final class ComposeNodeKeys {
    /**
     * This and the other TopStart fields, including BOX_ALIGNMENT, DEFAULT_ALIGNMENT,
     * OVERLAY_ALIGNMENT and V, put a Box child at its top start corner: top left in a
     * left-to-right layout, top right in a right-to-left one. The companion is written out in full
     * throughout because, inside this class, the bare word Alignment in an expression means the
     * field of that name rather than the type, and fields declared before that field could not
     * read it.
     */
    public static final Alignment ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTopStart();
    /**
     * ALIGN_START and the other Start fields are Alignment.Horizontal: they place a Column's
     * children at its start edge and fit horizontalAlignment, not a Box's contentAlignment, which
     * needs a full Alignment.
     */
    public static final Alignment.Horizontal ALIGN_START = androidx.compose.ui.Alignment.Companion.getStart();
    /**
     * The field named Alignment holds Alignment.Center, as do ButtonAlignment, CENTER, Center, Z,
     * boxCenter, center and spinnerAlignment; Center puts a child in the middle along both axes.
     */
    public static final Alignment Alignment = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final Alignment BOTTOM_END = androidx.compose.ui.Alignment.Companion.getBottomEnd();
    public static final Alignment BOX_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTopStart();
    /**
     * sheetAlignment, near the end of the class, copies this value; since static fields are set in
     * text order, BottomCenter already holds its alignment by then and the copy is never null.
     */
    public static final Alignment BottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
    public static final Alignment BoxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment ButtonAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();
    /**
     * CENTER_HORIZONTALLY, CenterHorizontally, centerAlignment, centerHorizontally and i0 centre a
     * Column's children across its width.
     */
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    /**
     * CenterVertically, also held by DefaultRowAlignment, ROW_ALIGNMENT, f0, painterKey,
     * defaultKey and the other vertical-centre fields, centres a Row's children in its height; as
     * Alignment.Vertical it fits a Row's verticalAlignment or RowScope.align.
     */
    public static final Alignment.Vertical CENTER_VERTICALLY = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Alignment Center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final Alignment.Horizontal CenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment DEFAULT_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal DefaultAlignment = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Alignment.Vertical DefaultRowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal GRID_ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Alignment OVERLAY_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment.Vertical ROW_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /**
     * The composite key hash setter stores the group's composite key hash on a node; SET_KEY_HASH,
     * contentKey, hashKey, r0 and every other field filled from getSetCompositeKeyHash hold this
     * setter, which reaches the node through calls such as ComposeOps.setProperty.
     */
    public static final Function2 SET_COMPOSITE_KEY = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * This setter stores the node's resolved CompositionLocalMap, which the node's modifiers read;
     * SET_LOCALS, localsKey, p0 and stateKey are among the fields holding it.
     */
    public static final Function2 SET_COMPOSITION_CONTEXT = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The measure policy setter stores the MeasurePolicy that measures and places the node's
     * children; SetPolicy, layoutSetter, measureKey and q0 hold it too, while layoutKey holds the
     * modifier setter instead.
     */
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * The modifier setter stores the node's Modifier, usually one already materialized for the
     * composer (see ComposeUtils.materialize); o0, layoutKey and modifierKey hold it as well.
     */
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
    /**
     * structuralEqualityPolicy compares old and new values with equals, so writing an equal value
     * into a state built with it does not mark the state's readers for recomposition.
     */
    public static final SnapshotMutationPolicy<Object> STRUCTURAL_POLICY = SnapshotStateKt.structuralEqualityPolicy();
    public static final Function2 SetCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The density setter has no other alias here; it stores the Density the node uses to turn dp
     * into pixels.
     */
    public static final Function2 SetDensity = ComposeUiNode.Companion.getSetDensity();
    public static final Function2 SetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
    /**
     * StartAlignment is a full Alignment, CenterStart: start edge horizontally and centred
     * vertically, a different value from the Alignment.Horizontal start fields around it.
     */
    public static final Alignment StartAlignment = androidx.compose.ui.Alignment.Companion.getCenterStart();
    public static final Alignment TOP_START = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment TopStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment V = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment.Vertical VerticalAlignmentDefault = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment Z = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final Alignment.Vertical alignCenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal alignStart = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Alignment alignTopStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Alignment bottomEnd = androidx.compose.ui.Alignment.Companion.getBottomEnd();
    /**
     * ComposeStatics copies boxAlignment, and also setMeasurePolicy, setLocalMap,
     * setCompositeKeyHash and setModifier, so renaming any of them means changing that holder too.
     */
    public static final Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment boxCenter = androidx.compose.ui.Alignment.Companion.getCenter();
    /**
     * boxMeasurePolicy holds an Alignment (TopStart), not a MeasurePolicy.
     */
    public static final Alignment boxMeasurePolicy = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment boxStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final Alignment.Horizontal centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical centerVerticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnAlignment = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnStart = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Function2 contentKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Alignment defaultAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    /**
     * defaultKey (CenterVertically) and elevationKey (Start) are alignments, like painterKey, not
     * keys.
     */
    public static final Alignment.Vertical defaultKey = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal elevationKey = androidx.compose.ui.Alignment.Companion.getStart();
    /**
     * end is the only End alignment here: a Column child at its end edge, which is the right side
     * in a left-to-right layout.
     */
    public static final Alignment.Horizontal end = androidx.compose.ui.Alignment.Companion.getEnd();
    public static final Alignment.Vertical f0 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal h0 = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Alignment.Horizontal i0 = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final Alignment innerAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 layoutKey = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 layoutSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 measureKey = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 o0 = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 p0 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Alignment.Vertical painterKey = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 q0 = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 r0 = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical rowCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /**
     * rowTop, top and topAlignment hold Alignment.Top, placing a Row's children at its top edge
     * rather than centring them.
     */
    public static final Alignment.Vertical rowTop = androidx.compose.ui.Alignment.Companion.getTop();
    public static final Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositionHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompoundKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Alignment spinnerAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
    public static final Function2 stateKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
    public static final Alignment.Vertical topAlignment = androidx.compose.ui.Alignment.Companion.getTop();
    public static final Alignment topEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
    public static final Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    /**
     * verticalAlignment is a full Alignment holding TopStart, not an Alignment.Vertical, so a
     * Row's verticalAlignment parameter cannot take it.
     */
    public static final Alignment verticalAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final Alignment.Vertical verticalCenter = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /**
     * The private constructor keeps the holder from being instantiated; only its static fields are
     * used.
     */
    private ComposeNodeKeys() {
    }

    /** VisualTransformation.None: the text shown as typed. */
    public static final androidx.compose.ui.text.input.VisualTransformation EmptyProvider = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();

    /** The alignment of the home's bottom sheets (talking and idle lists): bottom center. */
    public static final Alignment sheetAlignment = BottomCenter;

    /** A row item's vertical alignment (RowScope.align): centred. */
    public static final Alignment.Vertical ITEM_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenterVertically();
}
